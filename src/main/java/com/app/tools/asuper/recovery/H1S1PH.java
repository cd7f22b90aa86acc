/*
 * Shows a two-tile grid and opens activityFinal with the link string that matches the tapped tile.
 * onCreate runs the whole flow. It checks the network with isConnected, shows the exit dialog from
 * buildDialog or styles the action bar with getControls, then prepares an interstitial ad and the
 * grid. bookTitles, imageIds and the two URL fields are matched by position, so they have to stay
 * aligned. Each tap launches activityFinal and then shows the interstitial, and closing the ad
 * triggers a fresh load.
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

public class H1S1PH extends AppCompatActivity {

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SongAdapter songAdapter;
    private List<Song> songList;
    /**
     * Created in onCreate. Both requestNewInterstitial and the tap cases use it, so they rely on
     * onCreate running first.
     */
    InterstitialAd interstitialAd;
    RelativeLayout adContainer;
    private ActionBar actionBar;
    /**
     * Reused by both tap cases and replaced on every tap.
     */
    Intent intent;
    /**
     * Link for position 0. secondDriveUrl below serves position 1.
     */
    String firstDriveUrl = "https://drive.google.com/open?id=1Ruh5M0jI3hl00VFYPiEEpQWFq6PPsxAp";
    String secondDriveUrl = "https://drive.google.com/open?id=1GRVUtuhuA2XghGC-EMX7BQMopzBpswHF";

    /**
     * Its length of two drives the list loop, so it sets the tile count, and artists and imageIds
     * each need at least two entries.
     */
    String bookTitles[] = {"كتاب النشاط", "كتاب الطالب"};
    /**
     * Only indices 0 and 1 are read, paired with bookTitles by index.
     */
    String artists[] = {"Mike Posner", "Lukas Graham", "Zayn", "Fifth Harmony", "Zara Larsson & MNEK", "The Chainsmokers",
            "Justin Bieber", "G-Eazy x Bebe Rexha", "DNCE", "Ariana Grande", "Flo Rida", "Twenty one Pilots", "Drake", "DJ Snake", "Meghan Trainer"};
    /**
     * Pictures for positions 0 and 1. A reorder here changes which picture sits over which link,
     * since taps go by position.
     */
    int imageIds[] = {R.drawable.h1s1ph1, R.drawable.h1s1ph};

    /**
     * Starts loading a default ad request into the interstitial. It is called once from onCreate
     * and again each time an ad closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * True only if an active network is connected or connecting and the Wi-Fi or mobile network is
     * as well.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        // No active network, or one that is neither connected nor connecting, gives false straight
        // away.
        if (activeInfo == null || !activeInfo.isConnectedOrConnecting()) {

            return false;

        } else {

            // Either lookup may be null when the device lacks that network type, which the checks
            // below allow for.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // connected through mobile data or wifi
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting() || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())){

                // The condition groups as (mobile up) or (Wi-Fi up), because && binds tighter than
                // ||. Any other active type, with both down, gives false.
                return true;

            } else

                return false;

        }

    }

    /**
     * Hands back an unshown builder. Its Ok button finishes this activity, not the Context passed
     * in.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("No Internet Connection");

        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Finishing is the only action the dialog offers.
                finish();

            }

        });

        return builder;

    }
    /**
     * Colours the support action bar, removes its elevation and sets the shared h1s1 title.
     * onCreate calls it only when a connection was found.
     */
    public void getControls(){
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));
        actionBar.setElevation(0);
        actionBar.setTitle(getString(R.string.h1s1));
    }

    /** Called when the activity is first created. */

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_h1_s1_physics);


        // The offline dialog does not stop onCreate, so ad and grid setup continue underneath it.
        if (!isConnected(this)){

            buildDialog(this).show();

        }else {
            getControls();
        }
        adContainer = (RelativeLayout)findViewById(R.id.admobb);
        // Unit id and close listener are set before the first request, and the SDK needs the id
        // before loadAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_pub_id_interstitial));
        // Requesting a new ad on close keeps one loading for the next tap.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstitial();

            }
        });
        // Initial load, placed after the unit id and listener are in place.
        requestNewInterstitial();
        // code for the list
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        // Two columns, so the two tiles sit side by side in one row: position 0 on the left,
        // position 1 on the right.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(H1S1PH.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions other than 0 and 1 match no case and are ignored.
                switch (position){
                    case 0:
                        // Example: tapping the left tile gives position 0, so firstDriveUrl is
                        // sent under "message" and activityFinal starts before the ad is shown.
                        intent = new Intent(H1S1PH.this, activityFinal.class);
                        intent.putExtra("message", firstDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 1:
                        intent = new Intent(H1S1PH.this, activityFinal.class);
                        intent.putExtra("message", secondDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                }
            }
        }));

        // One Song per book title. For i = 1 this pairs bookTitles[1], artists[1], the number 2
        // and imageIds[1].
        songList = new ArrayList<>();
        for (int i = 0; i < bookTitles.length; i++) {
            Song c = new Song(bookTitles[i], artists[i], i + 1, imageIds[i]);
            songList.add(c);
        }

        // The adapter gets the already-filled list, and notifyDataSetChanged asks for a full
        // redraw.
        songAdapter = new SongAdapter(songList);
        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();
    }
    /**
     * Inflates menu_bar into the action bar. Returning true shows it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }

}
