/*
 * Shows a two-column grid of five module tiles, each opening activityFinal with its own stored
 * link. onCreate checks for a mobile or Wi-Fi connection first. With none it shows a dialog that
 * ends the activity; otherwise it styles the action bar. It then builds the grid either way.
 * Module names and images are zipped by index into Song items, and a touch listener maps tile
 * positions 0 to 4 to driveLink1 through driveLink5 under the "message" extra.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class S3S2FullBlast extends AppCompatActivity {

    private ActionBar actionBar;
    private RecyclerView mRecyclerView;
    private SongAdapter songAdapter;
    private List<Song> songList;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Reassigned on every tap, so it only holds the intent of the last tile opened.
     */
    Intent finalIntent;
    RelativeLayout admobLayout;
    InterstitialAd interstitialAd;


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Pressing Ok finishes this activity. The builder is returned unshown, and the caller shows
     * it.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }


    /**
     * Sets the tile count to five. Each index must match imageIds and the switch case of the same
     * number.
     */
    String[] moduleNames = {
            "Module 1",
            "Module 2",
            "Module 3",
            "Module 4",
            "work book"
    };


    /**
     * driveLinkN is opened by the tile at position N - 1, so driveLink1 belongs to Module 1 and
     * driveLink5 to the work book.
     */
    String driveLink1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_3";
    String driveLink2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_4";
    String driveLink3 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_5";
    String driveLink4 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_6";
    String driveLink5 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_7";

    /**
     * Empty, so the bounds check in the build loop gives every tile an empty second text.
     */
    String[] artistNames = {};


    /**
     * Indexed like moduleNames, so it needs at least five entries or the build loop throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] imageIds = {
            R.drawable.fb1s3,
            R.drawable.fb2s3,
            R.drawable.fb3s3,
            R.drawable.fb4s3,
            R.drawable.fullblastws3s2,


    };

    /**
     * Uses the same title string as the ten-subject list, and runs only when a connection was
     * found.
     */
    public void getControls() {
        actionBar = getSupportActionBar();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));

        actionBar.setElevation(0f);
        actionBar.setTitle(getString(R.string.s3s2));
    }

    /**
     * True only when the active network, and also the mobile or the Wi-Fi network, report
     * connected or connecting. Any other case returns false.
     */
    public boolean isConnected(Context context) {
        NetworkInfo info = null;
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnectedOrConnecting()) {
                NetworkInfo mobNetInfo = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetInfo = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobNetInfo != null && mobNetInfo.isConnectedOrConnecting())
                        || (wifiNetInfo != null && wifiNetInfo
                        .isConnectedOrConnecting())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s3_s2_full_blast);

        // When offline, the dialog appears but the grid below is still built until Ok finishes the
        // activity.
        if (!isConnected(S3S2FullBlast.this)) {
            buildDialog(S3S2FullBlast.this).show();
        } else {
            getControls();
        }

        admobLayout = (RelativeLayout) findViewById(R.id.admobb);


        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        // Two columns, so five tiles give three rows, with the last row holding only the work book
        // tile.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        songList = new ArrayList<>();
        for (int i = 0; i < moduleNames.length; i++) {
            // modules have no subtitle when artistNames is shorter
            String artist = i < artistNames.length ? artistNames[i] : "";
            // Example: i = 4 gives a Song titled work book, an empty second text, number 5 and the
            // fullblastws3s2 drawable.
            Song s = new Song(moduleNames[i], artist, i + 1, imageIds[i]);
            songList.add(s);
        }
        songAdapter = new SongAdapter(songList);
        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(S3S2FullBlast.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Each case builds a new intent to activityFinal and passes one link under the
                // "message" key, with no interstitial shown. Positions outside 0 to 4 match no
                // case and do nothing.
                switch (position) {
                    case 0:
                        finalIntent = new Intent(S3S2FullBlast.this, activityFinal.class);
                        finalIntent.putExtra("message", driveLink1);
                        startActivity(finalIntent);
                        break;

                    case 1:
                        finalIntent = new Intent(S3S2FullBlast.this, activityFinal.class);
                        finalIntent.putExtra("message", driveLink2);
                        startActivity(finalIntent);
                        break;
                    case 2:
                        finalIntent = new Intent(S3S2FullBlast.this, activityFinal.class);
                        finalIntent.putExtra("message", driveLink3);
                        startActivity(finalIntent);
                        break;
                    case 3:
                        finalIntent = new Intent(S3S2FullBlast.this, activityFinal.class);
                        finalIntent.putExtra("message", driveLink4);
                        startActivity(finalIntent);
                        break;
                    case 4:
                        finalIntent = new Intent(S3S2FullBlast.this, activityFinal.class);
                        finalIntent.putExtra("message", driveLink5);
                        startActivity(finalIntent);
                        break;

                }
            }
        }));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu_bar menu as the subject list, and returning true lets it display.
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }


}
