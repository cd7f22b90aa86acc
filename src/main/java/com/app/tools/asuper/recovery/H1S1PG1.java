/*
 * Shows a two-column grid of four tiles and opens activityFinal with that tile's link string when
 * one is tapped. onCreate drives everything. It checks connectivity through isConnected, then
 * either shows the exit dialog from buildDialog when offline or styles the action bar through
 * getControls when online. It then sets up an interstitial ad, the grid and its tap handling. The
 * tap position links titles, imageIds and the four URL fields by index, so all of them must stay
 * in the same order. Each tap starts activityFinal and then asks the interstitial to show, and
 * closing the ad loads a new one.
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

public class H1S1PG1 extends AppCompatActivity {

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SongAdapter songAdapter;
    private List<Song> songList;
    /**
     * Assigned in onCreate. requestNewInterstitial and every tap case dereference it, so neither
     * may run before onCreate has created it.
     */
    InterstitialAd interstitialAd;
    RelativeLayout adContainer;
    private ActionBar actionBar;
    /**
     * Shared by all tap cases and overwritten on each tap, so it only ever holds the most recent
     * request.
     */
    Intent intent;
    /**
     * Passed on for the tile at position 0. The next three fields serve positions 1, 2 and 3 in
     * the tap switch.
     */
    String firstDriveUrl = "https://drive.google.com/open?id=1mmn1nHI2DxxyBM3ZbT8fyhNYuz6O7qeJ";
    String secondDriveUrl = "https://drive.google.com/open?id=1dnH9cN3DP1hOGzoSECLfTWlIX-77X81i";
    String thirdDriveUrl = "https://drive.google.com/open?id=1J6hHtOl-CBs7NjXIzdIBtlSGm_UZPrc6";
    String fourthDriveUrl = "https://drive.google.com/open?id=1Qqspn883SNCcKiFWrX-VAo-qIY4DQzpp";

    /**
     * The list loop runs to this array's length, so its four entries set the tile count, and
     * artists and imageIds must have at least as many entries.
     */
    String titles[] = {"فقه السيرة النبوية", "تاريخ  بعض الرسل و الأنبياء", "الوحدة 4-5", "الأحداث العالمية المؤثرة في العالم",};
    /**
     * Read by index alongside titles, so only entries 0 to 3 end up in a Song here.
     */
    String artists[] = {"Mike Posner", "Lukas Graham", "Zayn", "Fifth Harmony", "Zara Larsson & MNEK", "The Chainsmokers",
            "Justin Bieber", "G-Eazy x Bebe Rexha", "DNCE", "Ariana Grande", "Flo Rida", "Twenty one Pilots", "Drake", "DJ Snake", "Meghan Trainer"};
    /**
     * One drawable per tile, indexed in step with titles. The tap switch goes by position alone,
     * so reordering this array changes which picture sits over which link.
     */
    int imageIds[] = {R.drawable.h1pg2, R.drawable.h1pg1, R.drawable.h1pg4, R.drawable.h1pg3};

    /**
     * Builds a default request and starts loading the interstitial. It runs once in onCreate and
     * again after each ad closes, so a load is pending or ready before the next tap.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network also reports connected or connecting.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        // A missing active network, or one neither connected nor connecting, returns false before
        // the per-type lookups run.
        if (activeInfo == null || !activeInfo.isConnectedOrConnecting()) {

            return false;

        } else {

            // getNetworkInfo returns null for a type the device does not support, which is why
            // both results are null-checked below.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // connected through mobile data or wifi
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting() || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())){

                // && binds tighter than ||, so the test reads as (mobile up) or (Wi-Fi up). An
                // active network of another type, with both of these down, falls through to false.
                return true;

            } else

                return false;

        }

    }

    /**
     * Returns the builder without showing it, so the caller decides when to display it. The Ok
     * button calls this activity's finish(), whatever Context is passed in.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("No Internet Connection");

        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ends this activity, which is the only way out the dialog offers.
                finish();

            }

        });

        return builder;

    }
    /**
     * Gives the support action bar the accent colour, zero elevation and the h1s1 title. It is
     * only called when online, so offline the bar keeps its theme defaults.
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

        setContentView(R.layout.activity_h1_s1_p_geo1);


        // When offline the dialog appears, but onCreate keeps going, so the ad and grid setup
        // below still runs behind it.
        if (!isConnected(this)){

            buildDialog(this).show();

        }else {
            getControls();
        }
        adContainer = (RelativeLayout)findViewById(R.id.admobb);
        // The ad gets its unit id from a string resource and its listener before the first load is
        // requested.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_pub_id_interstitial));
        // Reloading on close means the next tap finds a fresh request rather than the ad just
        // shown.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstitial();

            }
        });
        // The first load has to come after setAdUnitId above, because the SDK needs the unit id
        // before loadAd.
        requestNewInterstitial();
        // code for the list
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        // With two columns, the four tiles fill two rows: positions 0 and 1 on top, and 2 and 3
        // below.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(H1S1PG1.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only positions 0 to 3 are handled. Any other value matches no case and does
                // nothing.
                switch (position){
                    case 0:
                        // Example: a tap on the top-left tile gives position 0, so activityFinal
                        // receives firstDriveUrl under the key "message", and any reader has to
                        // use that same key.
                        intent = new Intent(H1S1PG1.this, activityFinal.class);
                        intent.putExtra("message", firstDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 1:
                        intent = new Intent(H1S1PG1.this, activityFinal.class);
                        intent.putExtra("message", secondDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 2:
                        intent = new Intent(H1S1PG1.this, activityFinal.class);
                        intent.putExtra("message", thirdDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 3:
                        intent = new Intent(H1S1PG1.this, activityFinal.class);
                        intent.putExtra("message", fourthDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                }
            }
        }));

        // Builds one Song per title. For i = 2 it pairs titles[2], artists[2], the number 3 and
        // imageIds[2].
        songList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Song c = new Song(titles[i], artists[i], i + 1, imageIds[i]);
            songList.add(c);
        }

        // The list is complete before the adapter is created. notifyDataSetChanged then asks the
        // grid to redraw all items.
        songAdapter = new SongAdapter(songList);
        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();
    }
    /**
     * Inflates the shared menu_bar resource. Returning true lets that menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }

}
