package com.app.tools.asuper.recovery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.Holool.Manahij.adapters.SongAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: `mvn -q test -Dtest=Launcher -Dscreen=S3S2` starts that launcher
 * screen in Robolectric as the launcher does, and prints its action bar title and its grid.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Starts the screen through the MAIN/LAUNCHER intent filter that the manifest gives it. */
    static AppCompatActivity start(String screen) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            String name = info.activityInfo.name;
            if (name.equals(context.getPackageName() + "." + screen)) {
                return Robolectric.buildActivity(Class.forName(name).asSubclass(AppCompatActivity.class),
                        new Intent(main).setClassName(context, name)).setup().get();
            }
        }
        throw new IllegalArgumentException(screen + " is not a launcher screen");
    }

    @Test
    public void show() throws Exception {
        AppCompatActivity screen = start(System.getProperty("screen", "S3S2"));
        System.out.println(screen.getSupportActionBar().getTitle());
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.recycler_view);
        SongAdapter adapter = (SongAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SongAdapter.MyViewHolder cell = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(cell, i);
            System.out.println((i + 1) + ". " + cell.title.getText() + " | " + cell.artist.getText());
        }
    }
}
