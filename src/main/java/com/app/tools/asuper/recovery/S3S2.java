/*
 * Shows a two-column grid of ten subject tiles and opens a different screen for each tapped tile.
 * onCreate first checks for a mobile or Wi-Fi connection. When offline it shows a dialog whose
 * button ends the activity; when online it styles the action bar. In both cases it goes on to load
 * an interstitial ad and build the grid. Three parallel arrays of names and images are zipped by
 * index into Song items for the adapter, and a touch listener maps the tapped position to a target
 * activity, some of which also show the interstitial.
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

public class S3S2 extends AppCompatActivity {

    private ActionBar actionBar;
    private RecyclerView mRecyclerView;
    private SongAdapter songAdapter;
    private List<Song> songList;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Shared by positions 5 and 9 and overwritten on each such tap, so it only holds the intent of
     * the last one opened.
     */
    Intent finalIntent;
    RelativeLayout admobLayout;
    /**
     * Loaded once in onCreate and again after every close through its listener, so one ad is kept
     * loading or ready for the taps that call show.
     */
    InterstitialAd interstitialAd;


    /**
     * Builds a plain request and starts an asynchronous load into interstitialAd, so the field
     * must be assigned before this is called.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns the builder unshown and leaves showing it to the caller. Pressing Ok calls finish on
     * this activity, whatever context c is.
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
     * Tile titles. Its length of ten decides how many tiles are built, and each index must line up
     * with imageIds and with the switch case of the same number.
     */
    String[] subjectNames = {
            "لغتي",
            "الرياضيات",
            "FULL BLAST 6",
            "LIFT OFF 6",
            "العلوم",
            "التربية الأسرية",
            "التربية الاسلامية",
            "الاجتماعيات",
            "نماذج الاختبارات",
            "الحاسب الالي"
    };


    String driveLink1 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_1";
    String driveLink2 = "https://drive.google.com/open?id=EXAMPLE_FILE_ID_2";

    /**
     * Second text per tile, read by the same index. Only the first ten of these fifteen entries
     * are read, since the build loop stops at subjectNames.length.
     */
    String[] artistNames = {
            "Mike Posner",
            "Lukas Graham",
            "Zayn",
            "Fifth Harmony",
            "Zara Larsson & MNEK",
            "The Chainsmokers",
            "Justin Bieber",
            "G-Eazy x Bebe Rexha",
            "DNCE",
            "Ariana Grande",
            "Flo Rida",
            "Twenty one Pilots",
            "Drake",
            "DJ Snake",
            "Meghan Trainer"
    };


    /**
     * Drawables per tile, indexed like subjectNames. It needs at least as many entries as
     * subjectNames or the build loop throws ArrayIndexOutOfBoundsException.
     */
    int[] imageIds = {
            R.drawable.s3s2l,
            R.drawable.s3s2m,
            R.drawable.fullblasts3s2,
            R.drawable.liftoffs3s2,
            R.drawable.s3s2s,
            R.drawable.s3s2o,
            R.drawable.s3s2i,
            R.drawable.s3s2g,
            R.drawable.tests3s2,
            R.drawable.s3s2h,

    };



    /**
     * Tints the action bar, removes its shadow with zero elevation and sets the title. It runs
     * only when a connection was found, so offline the bar keeps its theme defaults.
     */
    public void getControls() {
        actionBar = getSupportActionBar();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));

        actionBar.setElevation(0f);
        actionBar.setTitle(getString(R.string.s3s2));
    }

    /**
     * Returns true only when the active network is connected or connecting and either the mobile
     * or the Wi-Fi network reports the same. No active network, or an active network of another
     * type, yields false.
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
        setContentView(R.layout.activity_s3_s2);

        // The offline dialog does not stop the rest of onCreate: the ad and the grid are still set
        // up behind it until Ok finishes the activity.
        if (!isConnected(S3S2.this)) {
            buildDialog(S3S2.this).show();
        } else {
            getControls();
        }


        admobLayout = (RelativeLayout) findViewById(R.id.admobb);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_pub_id_interstitial));
        // Reloading on close means the next tap that calls show can use a fresh ad instead of the
        // one already displayed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        // Two columns, so the ten tiles fill five rows.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        songList = new ArrayList<>();
        // Example: i = 2 gives a Song with the third title, the third artist entry, number 3 and
        // the fullblasts3s2 drawable.
        for (int i = 0; i < subjectNames.length; i++) {
            Song s = new Song(subjectNames[i], artistNames[i], i + 1, imageIds[i]);
            songList.add(s);
        }
        songAdapter = new SongAdapter(songList);
        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();

        // The listener reports the adapter position of the tapped tile. The cases below are out of
        // numeric order, but each of 0 to 9 appears exactly once.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(S3S2.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions 1, 4, 5, 6 and 9 show the interstitial right after starting the next
                // screen, while 0, 2, 3, 7 and 8 open theirs without it.
                switch (position) {
                    case 0:
                        startActivity(new Intent(S3S2.this, S3S2L.class));
                        break;
                    case 1:
                        startActivity(new Intent(S3S2.this, S3S2M.class));
                        interstitialAd.show();
                        break;

                    case 4:
                        startActivity(new Intent(S3S2.this, S3S2S.class));
                        interstitialAd.show();
                        break;
                    case 9:
                        // Opens the same screen as position 5, but carries driveLink2.
                        finalIntent = new Intent(S3S2.this, activityFinal.class);
                        finalIntent.putExtra("message", driveLink2);
                        startActivity(finalIntent);
                        interstitialAd.show();
                        break;
                    case 2:
                        startActivity(new Intent(S3S2.this, S3S2FullBlast.class));
                        break;
                    case 3:
                        startActivity(new Intent(S3S2.this, S3S2LiftOff.class));
                        break;


                    case 8:
                        startActivity(new Intent(S3S2.this, S3S2Test.class));
                        break;
                    case 5:
                        finalIntent = new Intent(S3S2.this, activityFinal.class);
                        // As position 9, a link under "message".
                        finalIntent.putExtra("message", driveLink1);
                        startActivity(finalIntent);
                        interstitialAd.show();

                        break;
                    case 6:

                        startActivity(new Intent(S3S2.this, S3S2I.class));
                        interstitialAd.show();

                        break;

                    case 7:
                        startActivity(new Intent(S3S2.this, S3S2G.class));
                        break;
                }
            }
        }));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu_bar resource, and returning true makes the menu display.
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }


}
