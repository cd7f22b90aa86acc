/*
 * Turns a list of Song values into grid cells. onCreateViewHolder inflates song_card for each
 * reusable cell and caches its three views in a holder, and onBindViewHolder fills a holder from
 * the song at a position. getItemCount gives the list size, which bounds every position that
 * RecyclerView binds.
 */
package com.Holool.Manahij.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Holool.Manahij.models.Song;
import com.app.tools.asuper.recovery.R;

import java.util.List;

/**
 * Shows each song as a cell of the grid: its image, its title and its artist as a subtitle.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, stored as given; a null list fails in getItemCount.
     */
    private List<Song> songList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, artist;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            artist = (TextView) view.findViewById(R.id.artist);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        }
    }

    public SongAdapter(List<Song> songList) {
        this.songList = songList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to RecyclerView, while the parent still supplies
        // its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Song song = songList.get(position);
        holder.title.setText(song.getName());
        holder.artist.setText(song.getArtist());
        // The thumbnail is a drawable resource id, so it must name an existing resource.
        holder.thumbnail.setImageResource(song.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }
}
