/*
 * Shows a two-column grid of nine book entries, and on a tap starts activityFinal with the
 * matching link in the "message" extra. onCreate checks connectivity with isConnected. When
 * offline it shows the exit dialog from buildDialog; when online it styles the action bar via
 * getControls. It then builds the Song list from the parallel titles, artistNames and thumbnails
 * arrays and attaches the click listener that maps each position to a bookUrl field.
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

public class S3S2I extends AppCompatActivity {
    /**
     * Assigned in every case of the switch; the default branch returns before it is used, so an
     * intent from an earlier tap is never started again.
     */
    Intent pageIntent;
    InterstitialAd interstitialAd;
    RelativeLayout adContainer;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private SongAdapter songAdapter;
    private List<Song> songList;

    /**
     * The loop in onCreate runs to titles.length, so thumbnails and artistNames need at least that
     * many entries (here 9, 9 and 15). The order must match the bookUrl fields and the switch
     * cases.
     */
    String[] titles = {"كتاب النشاط الحديث","كتاب الطالب الحديث","كتاب النشاط فقه","كتاب الطالب فقه","كتاب النشاط التفسير","كتاب الطالب التفسير","كتاب النشاط التوحيد","كتاب الطالب التوحيد","كتاب الطالب التجويد"};
    /**
     * Grid position n opens bookUrl(n+1); for example, the last cell, position 8, sends bookUrl9.
     */
    String bookUrl1 = "https://drive.google.com/open?id=120zXV_EbUqQopmmvBnfqwoJ562v5ZOxE";
    String bookUrl2 = "https://drive.google.com/open?id=1cTMEhKLbRu_lRQDeKO_jrSwiHHz-LlOo";
    String bookUrl3 = "https://drive.google.com/open?id=1zk9muB7OuUtJKxh8jx74ucsTUuEcqjDL";
    String bookUrl4 = "https://drive.google.com/open?id=1AmBknUxALCnf4Fdydk8-nUrq-xaxxvhq";
    String bookUrl5 = "https://drive.google.com/open?id=1r4Lm4YIybkmcGtB4ycagvPdZUUKqoH1u";
    String bookUrl6 = "https://drive.google.com/open?id=1Q2FUKfGYfhhyody-RD3eR_lv4w0whyr8";
    String bookUrl7 = "https://drive.google.com/open?id=1NIB6S0fL_7d6lFf9bABkQGa6ml4oehcb";
    String bookUrl8 = "https://drive.google.com/open?id=1jgtTcoOX_BuVD92KNzC9LY4MiGzLIpBG";
    String bookUrl9 = "https://drive.google.com/open?id=1C37poL1R7xIoqWMD26k4i79lBU_bBdA3";

    /**
     * Only the first nine entries are read, each as the second Song constructor argument.
     */
    String[] artistNames = {"Mike Posner", "Lukas Graham", "Zayn", "Fifth Harmony", "Zara Larsson & MNEK", "The Chainsmokers",
            "Justin Bieber", "G-Eazy x Bebe Rexha", "DNCE", "Ariana Grande", "Flo Rida", "Twenty one Pilots", "Drake", "DJ Snake",
            "Meghan Trainer"};

    /**
     * Index-aligned with titles: entry i is drawn with thumbnails[i].
     */
    int[] thumbnails = {R.drawable.hadith1s3s2,R.drawable.hadiths3s2,R.drawable.fikhs3s2,R.drawable.fikh1s3s2,R.drawable.tfsir1s3s2,
            R.drawable.tfsirs3s2,R.drawable.twhid1s3s2,R.drawable.twhids3s2,R.drawable.tjwids3s2};

    private ActionBar actionBar;

    private void requestNewInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Returns an unshown builder for the caller to show; Ok calls this activity's finish(),
     * closing it whichever Context built the dialog.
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
     * Sets the accent background, zero elevation and title on the support action bar. It is called
     * only when isConnected returned true.
     */
    public void getControls() {

        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));
        actionBar.setElevation(0);
        actionBar.setTitle(getString(R.string.s3s2));
    }

    /**
     * Returns true only when an active network is connected or connecting and either the Wi-Fi or
     * mobile network info also reports connected or connecting. A null NetworkInfo at any step
     * yields false.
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
        setContentView(R.layout.activity_s3_s2_islamique);

        //to check connection
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            getControls();
        }

        adContainer = (RelativeLayout) findViewById(R.id.admobb);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        if(mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }

        // Two columns, so nine entries give four full rows and one lone cell.
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);

        songList = new ArrayList<>();

        for(int i = 0; i< titles.length; i++){

            // Passes i+1 as the third argument, a 1-based position (0 becomes 1).
            Song song = new Song(titles[i],artistNames[i],i+1,thumbnails[i]);
            songList.add(song);
        }

        songAdapter = new SongAdapter(songList);

        mRecyclerView.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();


        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Case k sends bookUrl(k+1). Positions outside 0 to 8 return without starting
                // anything.
                switch (position) {

                    case 0:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl1);
                        break;

                    case 1:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl2);
                        break;

                    case 2:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl3);
                        break;

                    case 3:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl4);
                        break;

                    case 4:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl5);
                        break;

                    case 5:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl6);
                        break;

                    case 6:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl7);
                        break;

                    case 7:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl8);
                        break;

                    case 8:
                        pageIntent = new Intent(S3S2I.this, activityFinal.class);
                        pageIntent.putExtra("message", bookUrl9);
                        break;

                    default:
                        return;

                }
                // Reached only after a case has set pageIntent, so the intent started always
                // matches the tapped position.
                startActivity(pageIntent);
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bar, menu);
        return true;
    }
}
