/*
 * Renders the splash screen's decor view into an ARGB bitmap with Robolectric's native graphics
 * and writes it out as a PNG. It asserts nothing, so it passes whenever the activity starts and
 * the file can be written.
 */
package com.evtevia.facebook.stickers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app from its launcher, FacebookSplashActivity, and saves its first screen to
 * target/splash.png. Not one of the tests: run it with
 * mvn -B test -Dtest=ShowSplash -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowSplash {

    @Test
    public void show() throws Exception {
        // setupActivity runs the activity through create, start and resume and lays out the
        // window, which gives the decor view the nonzero size that createBitmap needs; a zero size
        // would make it throw.
        FacebookSplashActivity activity = Robolectric.setupActivity(FacebookSplashActivity.class);
        ShadowLooper.idleMainLooper();
        // This draw runs at drawing time 0: each pulse restarts at its first, fully shown frame.
        for (int id : new int[] {R.id.rate_button, R.id.more_button}) {
            activity.findViewById(id).getAnimation().reset();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw produce real pixels in the
        // bitmap.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there, or opening the stream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/splash.png")) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the splash screen to target/splash.png");
    }
}
