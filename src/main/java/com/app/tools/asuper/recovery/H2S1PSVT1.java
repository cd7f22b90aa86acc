/*
 * Shows six chapter tiles in a two-column grid; when a tile is tapped, it opens activityFinal with
 * a link string as the "message" extra and then shows an interstitial ad. onCreate drives
 * everything. It checks connectivity through isConnected, then either shows the exit dialog from
 * buildDialog or styles the action bar through getControls. Next it starts loading the ad with
 * requestNewInterstitial, builds Song items from three parallel arrays and wires the click
 * listener. The interstitial is reloaded whenever it closes, so each later tap has a fresh ad
 * request behind it.
 */
package com.app.tools.asuper.recovery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import com.Holool.Manahij.RecyclerItemClickListener;
import com.Holool.Manahij.adapters.SongAdapter;
import com.Holool.Manahij.models.Song;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class H2S1PSVT1 extends AppCompatActivity {
    /**
     * Link strings sent to activityFinal: driveUrl1 goes with grid position 0, driveUrl2 with
     * position 1, and so on up to driveUrl6 at position 5.
     */
    String driveUrl1 = "https://drive.google.com/open?id=FILE_ID_1";
    String driveUrl2 = "https://drive.google.com/open?id=FILE_ID_2";
    String driveUrl3 = "https://drive.google.com/open?id=FILE_ID_3";
    String driveUrl4 = "https://drive.google.com/open?id=FILE_ID_4";
    String driveUrl5 = "https://drive.google.com/open?id=FILE_ID_5";
    String driveUrl6 = "https://drive.google.com/open?id=FILE_ID_6";

    RelativeLayout admobLayout;
    InterstitialAd interstitialAd;
    /**
     * Reused by every tap; each click replaces it with a new Intent before starting the next
     * activity.
     */
    Intent intent;
    private ActionBar actionBar;
    private List<Song> songList;
    private RecyclerView mRecyclerView;
    private SongAdapter songAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Drives the item count: the loop in onCreate runs chapterTitles.length times, so this array
     * decides that six tiles appear. Titles come in swapped pairs, in the same order as imageIds.
     */
    String[] chapterTitles = {"الفصل 2", "الفصل 1", "الفصل 4", "الفصل 3", "الفصل 6", "الفصل 5"};
    /**
     * Only the first six entries are read, because the loop stops at chapterTitles.length; the
     * rest are never used.
     */
    String[] singerNames = {"Mike Posner", "Lukas Graham", "Zayn", "Fifth Harmony", "Zara Larsson & MNEK", "The Chainsmokers", "Justin Bieber", "G-Eazy x Bebe Rexha", "DNCE", "Ariana Grande", "Flo Rida", "Twenty one Pilots", "Drake", "DJ Snake", "Meghan Trainer"};
    /**
     * Must have at least as many entries as chapterTitles, since imageIds[i] is read for every
     * title index.
     */
    int[] imageIds = {R.drawable.p4s1m12, R.drawable.p4s1m11, R.drawable.p4s1m14, R.drawable.p4s1m13, R.drawable.p4s1m16, R.drawable.p4s1m15};

    /**
     * Starts an asynchronous load of the next interstitial; called once from onCreate and again
     * each time the ad closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns the builder without showing it, so the caller decides when to display it; onCreate
     * shows it when isConnected is false.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closing the activity is the only action the dialog offers, so tapping Ok leaves
                // this screen entirely.
                finish();
            }
        });
        return builder;
    }

    /**
     * Only called when a connection exists, so without network the action bar keeps its default
     * look and title.
     */
    public void getControls() {
        actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorAccent));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setElevation(0);
        actionBar.setTitle(getString(R.string.h2s1));
    }

    /**
     * Needs both an active network that is connected or connecting and a Wi-Fi or mobile network
     * in the same state; any other transport yields false even when online.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
// if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            NetworkInfo wificheck = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobilecheck = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either transport is enough: with Wi-Fi off and mobile data on, this still returns
            // true.
            if ((mobilecheck != null && mobilecheck.isConnectedOrConnecting()) || (wificheck != null && wificheck.isConnectedOrConnecting())) {
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h2_s1_p_svt1);


        // The dialog does not stop onCreate; the grid, ad and listener setup below still run
        // behind it until Ok is pressed.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            getControls();
        }

        admobLayout = findViewById(R.id.admobb);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_pub_id_interstitial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading after close means the next tile tap has a new ad request behind it.
                requestNewInterstitial();

            }
        });
        requestNewInterstitial();


        mRecyclerView = findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);

        songList = new ArrayList<>();
        // Builds one Song per title. For i = 0 the item gets chapterTitles[0], singerNames[0],
        // number 1 and imageIds[0], so the third argument is a 1-based index.
        for (int i = 0; i < chapterTitles.length; i++) {
            Song song = new Song(chapterTitles[i], singerNames[i], i + 1, imageIds[i]);
            songList.add(song);
        }
        // The list is complete before the adapter is created, so the adapter holds all six items
        // from its first layout pass.
        songAdapter = new SongAdapter(songList);
        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();
        // Taps are caught through a touch listener on the RecyclerView rather than by the adapter,
        // and the callback receives the tapped position.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 5 cover every tile; a position outside that range matches no case
                // and does nothing.
                switch (position) {
                    case 0: {
                        intent = new Intent(H2S1PSVT1.this, activityFinal.class);
                        intent.putExtra("message", driveUrl1);
                        startActivity(intent);
                        // The ad is shown right after the new activity is started, on every tap.
                        interstitialAd.show();
                        break;
                    }
                    case 1: {
                        intent = new Intent(H2S1PSVT1.this, activityFinal.class);
                        intent.putExtra("message", driveUrl2);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    }
                    case 2: {
                        intent = new Intent(H2S1PSVT1.this, activityFinal.class);
                        intent.putExtra("message", driveUrl3);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    }
                    case 3: {
                        intent = new Intent(H2S1PSVT1.this, activityFinal.class);
                        intent.putExtra("message", driveUrl4);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    }
                    case 4: {
                        intent = new Intent(H2S1PSVT1.this, activityFinal.class);
                        intent.putExtra("message", driveUrl5);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    }
                    case 5: {
                        intent = new Intent(H2S1PSVT1.this, activityFinal.class);
                        intent.putExtra("message", driveUrl6);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    }

               }

            }
        }));


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu_bar menu be displayed.
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }

}
