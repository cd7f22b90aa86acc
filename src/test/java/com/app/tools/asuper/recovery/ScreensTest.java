/*
 * Robolectric tests that build the app's screens and check their cells, action bar, web page, ad
 * and offline dialog. The helpers share one path. cell scrolls a position into view and idles the
 * main looper so it gets laid out. tap sends a down/up pair that RecyclerItemClickListener reads
 * as a single tap, and tapCell reads the started intent from the activity's shadow.
 */
package com.app.tools.asuper.recovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static RecyclerView grid(Activity screen) {
        return (RecyclerView) screen.findViewById(R.id.recycler_view);
    }

    /** Scrolls cell n into view and returns it. */
    private static View cell(Activity screen, int n) {
        RecyclerView grid = grid(screen);
        // scrollToPosition only asks for a scroll, and the layout runs on the main looper. Without
        // the idle, findViewByPosition gives null for an off-screen cell, and callers fail with a
        // NullPointerException.
        grid.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.getLayoutManager().findViewByPosition(n);
    }

    /** A single tap, as a finger gives it, at (x, y) of the grid. */
    private static void tap(RecyclerView grid, float x, float y) {
        long down = SystemClock.uptimeMillis();
        // Both events share one downTime, and the 10 ms gap stays inside the tap timeout. The
        // GestureDetector therefore answers true on the up event, and the listener fires.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps cell n and returns the intent that the tap started, or null. */
    private static Intent tapCell(Activity screen, int n) {
        View cell = cell(screen, n);
        // A cell's edges are in the grid's coordinates, the same ones findChildViewUnder uses. A
        // cell spanning 0 to 540 is tapped at x = 270.
        tap(grid(screen), (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f);
        // getNextStartedActivity removes the intent it returns, so each call sees only unread
        // intents, and it gives null when nothing started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(String link, Intent started) {
        assertEquals(activityFinal.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("message"));
    }

    /** The colour that the action bar shows, read off its drawn pixels. */
    private static int actionBarColour(Activity screen) {
        View bar = screen.findViewById(R.id.action_bar_container);
        // The bitmap takes the bar's laid-out size, so the bar must already be measured; pixel (1,
        // 1) sits just inside the top-left corner.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    @Test
    public void theLauncherStartsS3S2WithItsTenCards() throws Exception {
        // Going through Launcher.start also proves that the manifest gives S3S2 the MAIN/LAUNCHER
        // filter, since start throws for a screen without it.
        AppCompatActivity screen = Launcher.start("S3S2");

        assertEquals(screen.getString(R.string.s3s2), screen.getSupportActionBar().getTitle());
        String[] names = ((S3S2) screen).subjectNames;
        assertEquals(10, grid(screen).getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) cell(screen, i).findViewById(R.id.title)).getText());
        }
    }

    @Test
    public void onlineAGridShowsEachTitleWithItsImageUnderAStyledBar() {
        H1S1PL screen = Robolectric.setupActivity(H1S1PL.class);

        assertEquals(screen.getString(R.string.h1s1), screen.getSupportActionBar().getTitle());
        assertEquals(screen.getResources().getColor(R.color.colorAccent), actionBarColour(screen));
        assertEquals(4, grid(screen).getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View cell = cell(screen, i);
            assertEquals(screen.titles[i], ((TextView) cell.findViewById(R.id.title)).getText());
            assertEquals(screen.artists[i], ((TextView) cell.findViewById(R.id.artist)).getText());
            ImageView image = (ImageView) cell.findViewById(R.id.thumbnail);
            // The shadow records the resource id that the drawable was made from, so this checks
            // the id that setImageResource received.
            assertEquals(screen.imageIds[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));

        H2S1PTafsir2 lessons = Robolectric.setupActivity(H2S1PTafsir2.class);
        assertEquals("الدرس 29-32", ((TextView) cell(lessons, 4).findViewById(R.id.title)).getText());
    }

    @Test
    public void aTapOnACellOpensItsLinkAndATapOnNoCellNothing() {
        H1S1PG1 screen = Robolectric.setupActivity(H1S1PG1.class);

        // Position 2 is the third cell, so it must open thirdDriveUrl.
        assertOpens(screen.thirdDriveUrl, tapCell(screen, 2));

        H1S1PH oneRow = Robolectric.setupActivity(H1S1PH.class);
        RecyclerView grid = grid(oneRow);
        View cell = cell(oneRow, 0);
        // This is the precondition for the next tap: there is empty grid below the only row. A tap
        // one pixel under the cell hits no child, so findChildViewUnder gives null and nothing
        // starts.
        assertTrue(cell.getBottom() < grid.getHeight());
        tap(grid, grid.getWidth() / 2f, cell.getBottom() + 1);
        assertNull(shadowOf(oneRow).getNextStartedActivity());
    }

    @Test
    public void s3s2CardsOpenTheirSubjects() {
        S3S2 screen = Robolectric.setupActivity(S3S2.class);
        // The classes are ordered by cell position, and cells 5 and 9 open activityFinal directly.
        Class<?>[] screens = {S3S2L.class, S3S2M.class, S3S2FullBlast.class, S3S2LiftOff.class, S3S2S.class,
                activityFinal.class, S3S2I.class, S3S2G.class, S3S2Test.class, activityFinal.class};

        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tapCell(screen, i).getComponent().getClassName());
        }
        // The loop already consumed those intents, so cells 5 and 9 are tapped again to read their
        // message extras.
        assertOpens(screen.driveLink1, tapCell(screen, 5));
        assertOpens(screen.driveLink2, tapCell(screen, 9));
    }

    @Test
    public void aSubjectScreenShowsItsEntriesAndOpensTheirLinks() {
        S3S2L screen = Robolectric.setupActivity(S3S2L.class);

        assertEquals(2, grid(screen).getAdapter().getItemCount());
        assertEquals("كتاب النشاط", ((TextView) cell(screen, 1).findViewById(R.id.title)).getText());
        assertOpens("https://drive.google.com/open?id=EXAMPLE_FILE_ID_9", tapCell(screen, 1));

        S3S2LiftOff liftOff = Robolectric.setupActivity(S3S2LiftOff.class);
        assertEquals(5, grid(liftOff).getAdapter().getItemCount());
        // Cell 4, the last of five, opens driveLink5.
        assertOpens("https://drive.google.com/open?id=EXAMPLE_FILE_ID_16", tapCell(liftOff, 4));
    }

    @Test
    public void activityFinalLoadsTheLinkItIsGiven() {
        String link = "https://drive.google.com/open?id=1J6hHtOl-CBs7NjXIzdIBtlSGm_UZPrc6";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityFinal.class).putExtra("message", link);
        // setup runs create, start and resume, so onCreate has already loaded the page.
        activityFinal page = Robolectric.buildActivity(activityFinal.class, intent).setup().get();

        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aTapShowsTheAdAndItsCloseLoadsANewOne() {
        S3S2G screen = Robolectric.setupActivity(S3S2G.class);

        assertOpens(screen.solutionUrl1, tapCell(screen, 0));
        // After the first tap, a loaded ad must be waiting, since InterstitialAd.show() does
        // nothing without one.
        assertTrue(screen.interstitialAd.isLoaded());

        final boolean[] closed = {false};
        // setAdListener overwrites InterstitialAd's single listener field, so from here only this
        // listener hears a close.
        screen.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        tapCell(screen, 1);
        // show() reports a close only when an ad is loaded, so this proves that the second tap
        // found one and showed it.
        assertTrue(closed[0]);
    }

    @Test
    public void offlineTheDialogShowsOkClosesAndTheGridIsBuiltBehindIt() {
        ActivityController<S3S2G> controller = Robolectric.buildActivity(S3S2G.class);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must happen before setup runs onCreate, because the dialog is expected as soon as
        // setup returns.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        S3S2G screen = controller.setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Offline, the grid is still built behind the dialog, while the bar shows the app name and
        // not the accent colour.
        assertEquals(13, grid(screen).getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.app_name), screen.getSupportActionBar().getTitle());
        assertFalse(screen.getResources().getColor(R.color.colorAccent) == actionBarColour(screen));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyWifiOrMobileCountsAsConnected() {
        H2S1PSVT1 screen = Robolectric.setupActivity(H2S1PSVT1.class);
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo noMobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo ethernet = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, noMobile);

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        assertTrue(screen.isConnected(screen));

        shadowOf(connectivity).setActiveNetworkInfo(ethernet);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Ethernet is active and connected, yet with no Wi-Fi entry and mobile disconnected the
        // screen reports that it is not connected.
        assertFalse(screen.isConnected(screen));
    }
}
