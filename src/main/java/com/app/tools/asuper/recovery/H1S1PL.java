/*
 * Presents four tiles in a two-column grid and starts activityFinal with the link string that
 * belongs to the tapped tile. Everything starts in onCreate. isConnected decides whether
 * buildDialog's exit dialog appears or getControls styles the action bar, and then the
 * interstitial ad and grid are set up regardless. titles, imageIds and the four URL fields are
 * tied together only by index, so they must be kept in the same order. Every tap launches
 * activityFinal and then shows the interstitial, whose close handler reloads it.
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

public class H1S1PL extends AppCompatActivity {
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SongAdapter songAdapter;
    private List<Song> songList;
    /**
     * Set up in onCreate before the grid exists. The tap cases and requestNewInterstitial
     * dereference it, so they depend on that order.
     */
    InterstitialAd interstitialAd;
    RelativeLayout adContainer;
    private ActionBar actionBar;
    /**
     * One field reused by all four tap cases, and overwritten per tap.
     */
    Intent intent;
    /**
     * Link for position 0. The next three fields serve positions 1, 2 and 3.
     */
    String firstDriveUrl = "https://drive.google.com/open?id=1Tq7EBUZ6PaDR8JbV3GMtYfC_4kaIho-G";
    String secondDriveUrl = "https://drive.google.com/open?id=10QV9-1fKxmHaLZutH5j-0GzRxASB-I0v";
    String thirdDriveUrl = "https://drive.google.com/open?id=1BnK9es5jdu8mOuAHK-_VVWBQGqIQ9Mc2";
    String fourthDriveUrl = "https://drive.google.com/open?id=1-4hyvI4XDKwtBiqx_I49OdYiIuJIXfj4";

    /**
     * Four titles. The list loop stops at this length, so artists and imageIds must hold at least
     * four entries each.
     */
    String titles[] = {"الكفاية القرائية", "الكفاية النحوية", "التواصل الشفهي الاستماع", "الاتصال الكتابي",};
    /**
     * Indexed alongside titles, so entries 0 to 3 become the second field of each Song.
     */
    String artists[] = {"Mike Posner", "Lukas Graham", "Zayn", "Fifth Harmony", "Zara Larsson & MNEK", "The Chainsmokers",
            "Justin Bieber", "G-Eazy x Bebe Rexha", "DNCE", "Ariana Grande", "Flo Rida", "Twenty one Pilots", "Drake", "DJ Snake", "Meghan Trainer"};
    /**
     * One drawable per tile in title order. Because taps map by position, changing this order
     * moves pictures relative to their links.
     */
    int imageIds[] = {R.drawable.h1pl2, R.drawable.h1pl1, R.drawable.h1pl4, R.drawable.h1pl3};

    /**
     * Sends a default ad request to the interstitial. It is called from onCreate and from
     * onAdClosed, so a load is in progress or finished before later taps.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * True only when an active network is connected or connecting and either Wi-Fi or mobile
     * reports connected or connecting too.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();

        // With no active network, or one that is not connected or connecting, the method returns
        // false without checking network types.
        if (activeInfo == null || !activeInfo.isConnectedOrConnecting()) {

            return false;

        } else {

            // A null result means the device does not support that type, and the null checks below
            // cover it.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // connected through mobile data or wifi
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting() || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())){

                // && is evaluated before ||, so this is (mobile up) or (Wi-Fi up). Any other
                // active type, with both of these down, returns false.
                return true;

            } else

                return false;

        }

    }

    /**
     * Returns a builder the caller shows. Pressing Ok finishes this activity rather than the
     * Context argument.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("No Internet Connection");

        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The dialog's only button ends the activity.
                finish();

            }

        });

        return builder;

    }
    /**
     * Applies the accent colour, zero elevation and the h1s1 title to the support action bar. It
     * only runs when onCreate found a connection.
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

        setContentView(R.layout.activity_h1_s1_p_loghati);


        // Offline, the dialog is shown and onCreate goes on, so the rest of the setup still runs.
        if (!isConnected(this)){

            buildDialog(this).show();

        }else {
            getControls();
        }
        adContainer = (RelativeLayout)findViewById(R.id.admobb);
        // The unit id comes from resources and is set, together with the listener, before the
        // first load is requested.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_pub_id_interstitial));
        // Loading again on close means the next tap does not reuse an ad that was already shown.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstitial();

            }
        });
        // First load, after the unit id is set, as the SDK requires before loadAd.
        requestNewInterstitial();
        // code for the list
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        // Two columns give two rows: positions 0 and 1 on top, 2 and 3 beneath.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(H1S1PL.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only positions 0 to 3 have a case. Anything else leaves the tap with no effect.
                switch (position){
                    case 0:
                        // Example: a tap on the bottom-right tile gives position 3, which reaches
                        // the last case and sends fourthDriveUrl. For the top-left tile, position
                        // 0 sends this one under "message".
                        intent = new Intent(H1S1PL.this, activityFinal.class);
                        intent.putExtra("message", firstDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 1:
                        intent = new Intent(H1S1PL.this, activityFinal.class);
                        intent.putExtra("message", secondDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 2:
                        intent = new Intent(H1S1PL.this, activityFinal.class);
                        intent.putExtra("message", thirdDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                    case 3:
                        intent = new Intent(H1S1PL.this, activityFinal.class);
                        intent.putExtra("message", fourthDriveUrl);
                        startActivity(intent);
                        interstitialAd.show();
                        break;
                }
            }
        }));

        // Fills the list one Song per title. For i = 3 it uses titles[3], artists[3], the number 4
        // and imageIds[3].
        songList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Song c = new Song(titles[i], artists[i], i + 1, imageIds[i]);
            songList.add(c);
        }

        // The list is fully built before the adapter gets it, and notifyDataSetChanged then asks
        // for every item to be drawn.
        songAdapter = new SongAdapter(songList);
        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();
    }
    /**
     * Inflates the shared menu_bar menu. Returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }

}
