/*
 * Starts the launcher activity under Robolectric with native graphics, forces a layout at a fixed
 * size, prints the texts of each laid-out grid tile and draws the whole window into a PNG. texts
 * walks each tile's view tree depth first and joins the non-empty TextView texts with spaces.
 */
package com.zenmefen.electrical.formula;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.Activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the host's part only. Robolectric (the host) starts HomeActivity, the launcher,
 * lays its window out on a 480x800 screen, prints the texts of the home grid's tiles and writes a
 * picture of the screen to target/home.png. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenStart {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        // Laying out the decor view by hand is what gives the grid its children. getChildCount
        // counts only the tiles placed within 800 pixels, not every adapter item.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);

        RecyclerView grid = home.findViewById(R.id.main_recycler);
        System.out.println("Home screen: " + grid.getChildCount() + " tiles");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  tile " + i + ": " + texts(grid.getChildAt(i)));
        }

        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Native graphics mode, set on the class, makes this draw real pixels into the bitmap.
        screen.draw(new Canvas(picture));
        File png = new File("target", "home.png");
        // "target" is relative to the working directory, and mkdirs creates it when missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder found = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    // A space goes only between texts, so the result has no leading space.
                    found.append(found.length() == 0 ? "" : " ").append(text);
                }
            }
        }
        return found.toString();
    }
}
