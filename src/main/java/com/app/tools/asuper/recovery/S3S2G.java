/*
 * Shows a two-column grid of thirteen solution entries, and on a tap starts activityFinal with the
 * matching link in the "message" extra. onCreate first calls isConnected. When offline it shows
 * the exit dialog from buildDialog; when online it styles the action bar through getControls. It
 * then creates and loads the interstitial ad, builds the Song list from the parallel titles,
 * artistNames and thumbnails arrays, and attaches the click listener. The ad is loaded once at
 * creation and again every time it is closed, so each close starts the load used by the next tap.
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

public class S3S2G extends AppCompatActivity {
    /**
     * Reassigned on every handled tap; the default branch returns before startActivity, so an
     * intent left from an earlier tap is never started again.
     */
    Intent pageIntent;
    InterstitialAd interstitialAd;
    RelativeLayout adContainer;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private SongAdapter songAdapter;
    private List<Song> songList;

    /**
     * The list length comes from this array, because onCreate loops to titles.length. thumbnails
     * and artistNames must each hold at least as many entries (here 13, 13 and 15), or the loop
     * throws ArrayIndexOutOfBoundsException. The order must also match the solutionUrl fields and
     * the switch in onItemClick.
     */
    String[] titles = {"حل تقويم الوحدة 7","حل الوحدة 7 ","حل تقويم الوحدة 8","حل الوحدة 8 ","حل تقويم الوحدة 9","حل الوحدة 9 ","حل تقويم الوحدة 10","حل الوحدة 10 ","حل تقويم الوحدة 11","حل الوحدة 11 ","حل تقويم الوحدة 12","حل الوحدة 12 ","حل كتاب النشاط"};
    /**
     * Grid position n opens solutionUrl(n+1); for example, tapping the first cell (position 0)
     * sends solutionUrl1 as the "message" extra.
     */
    String solutionUrl1 = "https://drive.google.com/open?id=112G3rvKQkHJLD2Bn8L1R8lNZhMiugxny";
    String solutionUrl2 = "https://drive.google.com/open?id=1-VqEMFRuMu4qcSAnl-P3PB6rV1ZIqViI";
    String solutionUrl3 = "https://drive.google.com/open?id=1reVvdtqIQg5U7S44Wc8MnfcNTfYPPyIc";
    String solutionUrl4 = "https://drive.google.com/open?id=1A1Tat3JKgxM0Xo6YJ32XPMwsT69_rE6q";
    String solutionUrl5 = "https://drive.google.com/open?id=1tSjdBR1Q_aYAWLw-3i2qAbuIOKpwe1MR";
    String solutionUrl6 = "https://drive.google.com/open?id=1HsDkow_VGImqEpTQJ_EIKa4zg6MoKRN2";
    String solutionUrl7 = "https://drive.google.com/open?id=12X-Qid2AzrFhp4Q8SsPD5Fnf20upE8jM";
    String solutionUrl8 = "https://drive.google.com/open?id=1bfrXczYI1L5qdBYAkkTXPO-3h9iUcz3c";
    String solutionUrl9 = "https://drive.google.com/open?id=1MRHHPMA3IBYVtdpir3wcpnKOqjf0SHC6";
    String solutionUrl10 = "https://drive.google.com/open?id=1ECXSQFYIMV0X37Ebt2n7FSttftVNn4WF";
    String solutionUrl11 = "https://drive.google.com/open?id=15F-G-dBavfSfxul2mcL2-lRFm9H97im4";
    String solutionUrl12 = "https://drive.google.com/open?id=1qfI9JoOTMe-AyNKSQOB4Y_WMrpJFaCGn";
    String solutionUrl13 = "https://drive.google.com/open?id=1ilfbyXFW-iA0deIorMFZvH00GZn1IfEb";

    /**
     * Only the first titles.length entries are read, each as the second argument of the Song
     * constructor.
     */
    String[] artistNames = {"Mike Posner", "Lukas Graham", "Zayn", "Fifth Harmony", "Zara Larsson & MNEK", "The Chainsmokers",
            "Justin Bieber", "G-Eazy x Bebe Rexha", "DNCE", "Ariana Grande", "Flo Rida", "Twenty one Pilots", "Drake", "DJ Snake",
            "Meghan Trainer"};

    /**
     * One drawable per entry, index-aligned with titles, so entry i shows thumbnails[i].
     */
    int[] thumbnails = {R.drawable.s3s2gt7,R.drawable.s3s2g7,R.drawable.s3s2gt8,R.drawable.s3s2g8,R.drawable.s3s2gt9,R.drawable.s3s2g9,R.drawable.s3s2gt10,R.drawable.s3s2g10,R.drawable.s3s2gt11,R.drawable.s3s2g11,R.drawable.s3s2gt12,R.drawable.s3s2g12,R.drawable.s3s2g1};

    private ActionBar actionBar;

    /**
     * Builds a default request and loads it into the shared interstitialAd; it dereferences that
     * field, so it must run after onCreate has created the ad.
     */
    private void requestNewInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns the builder without showing it; the caller calls show(). Ok calls this activity's
     * finish(), whichever Context was passed in, so pressing it closes the activity.
     */
    public  AlertDialog.Builder buildDialog(Context c) {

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
     * Colors the support action bar with the accent color, removes its shadow and sets its title.
     * It runs only from onCreate's online branch, so when offline the bar is left as the theme
     * sets it.
     */
    public void getControls() {

        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));
        actionBar.setElevation(0);
        actionBar.setTitle(getString(R.string.s3s2));
    }

    /**
     * Returns true only if an active network is connected or connecting and the Wi-Fi or mobile
     * network info also reports connected or connecting. A null NetworkInfo counts as down. For
     * example, an active network of another type with both Wi-Fi and mobile down gives false.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = connectivityManager

                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            android.net.NetworkInfo mobile = connectivityManager

                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if( (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))

            {

                return true;

            }

            else

            {

                return false;

            }

        }

        else

        {

            return false;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s3_s2_geo);

        //to check connection
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            getControls();
        }

        adContainer = (RelativeLayout) findViewById(R.id.admobb);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_pub_id_interstitial));

        // Reloading on close means a fresh load starts after each ad is dismissed, ready for the
        // next tap.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // First load at creation; every later load comes from onAdClosed.
        requestNewInterstitial();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        if(mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }

        // Two columns, so the 13 entries fill six full rows plus one single cell.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);

        songList = new ArrayList<>();

        for(int i = 0; i< titles.length; i++){

            // The third argument is the 1-based position; for example, i = 0 passes 1.
            Song song = new Song(titles[i],artistNames[i],i+1,thumbnails[i]);
            songList.add(song);
        }

        songAdapter = new SongAdapter(songList);

        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();


        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // position is the adapter index, so case k sends solutionUrl(k+1). Any position
                // outside 0 to 12 returns without navigating or showing an ad.
                switch (position) {

                    case 0:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl1);
                        break;

                    case 1:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl2);
                        break;

                    case 2:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl3);
                        break;

                    case 3:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl4);
                        break;

                    case 4:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl5);
                        break;

                    case 5:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl6);
                        break;

                    case 6:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl7);
                        break;

                    case 7:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl8);
                        break;

                    case 8:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl9);
                        break;

                    case 9:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl10);
                        break;

                    case 10:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl11);
                        break;

                    case 11:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl12);
                        break;

                    case 12:
                        pageIntent = new Intent(S3S2G.this, activityFinal.class);
                        pageIntent.putExtra("message", solutionUrl13);
                        break;

                    default:
                        return;

                }
                // The next activity is started first, and the interstitial show is requested
                // afterward, on every handled tap.
                startActivity(pageIntent);
                interstitialAd.show();
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }
}
