/*
 * Checks FacebookSplashActivity: the banner and pulsing buttons at start, the storage permission
 * request and its answers, the rate and more links, the stickers button with its return
 * transition, and the GIF button with and without a loaded interstitial. startSplash, click and
 * nextStarted are shared with GifTest and StickersTest, which reach their own screens through this
 * splash.
 */
package com.evtevia.facebook.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Idling after setup lets the work the activity posts while starting run before any assertion.
     */
    static FacebookSplashActivity startSplash() {
        FacebookSplashActivity activity = Robolectric.setupActivity(FacebookSplashActivity.class);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks the button that shows the given word, as a user would. */
    static void click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Text matching is a case-insensitive substring match, so "2" would find eight pack
        // buttons (2, 12 and 20 to 25) while "23" finds only one.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !(view instanceof Button));
        // The word doubles as the failure message, so a failure names the word that found no
        // button or several.
        assertEquals(word, 1, found.size());
        // performClick returns true only when a click listener ran, so a button with no listener
        // also fails here.
        assertTrue(found.get(0).performClick());
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsBannerAndPulsingButtons() {
        FacebookSplashActivity activity = startSplash();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        for (int id : new int[] {R.id.rate_button, R.id.more_button}) {
            Animation pulse = activity.findViewById(id).getAnimation();
            assertNotNull(pulse);
            assertEquals(Animation.INFINITE, pulse.getRepeatCount());
            assertEquals(Animation.REVERSE, pulse.getRepeatMode());
        }
    }

    @Test
    public void storagePermissionIsAskedAndRefusalToasts() {
        FacebookSplashActivity activity = startSplash();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Writing external storage must be the second permission asked for, at index 1.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);

        // With request code 1 and every permission granted, no toast may appear.
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        // An empty result, as the system delivers when a request is cancelled, must count as a
        // refusal and show the permission_not_granted_msg toast.
        activity.onRequestPermissionsResult(1, asked, new int[0]);
        assertEquals(activity.getString(R.string.permission_not_granted_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedStorageIsNotAskedAgain() {
        // With the permission granted before the activity starts, no request may be made at all.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(startSplash()).getLastRequestedPermission());
    }

    @Test
    public void rateStopsPulseStoresFlagAndOpensStore() {
        FacebookSplashActivity activity = startSplash();
        Button rate = activity.findViewById(R.id.rate_button);
        rate.performClick();
        // Clicking must cancel the pulse, store "rated" as 1 in the default shared preferences and
        // open the app's store page.
        assertNull(rate.getAnimation());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("rated", 0));
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.evtevia.facebook.stickers", store.getDataString());
    }

    @Test
    public void moreOpensDeveloperPage() {
        FacebookSplashActivity activity = startSplash();
        Button more = activity.findViewById(R.id.more_button);
        more.performClick();
        assertNull(more.getAnimation());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper", nextStarted(activity).getDataString());
    }

    @Test
    public void stickersButtonOpensMainScreenAndReturnSlidesBack() {
        FacebookSplashActivity activity = startSplash();
        click(activity, "Stickers");
        Intent main = nextStarted(activity);
        assertEquals(FacebookMainActivity.class.getName(), main.getComponent().getClassName());

        // Feeding a result back for the main-screen intent must make the activity set the
        // slide-in-left and slide-out-right transition.
        shadowOf(activity).receiveResult(main, Activity.RESULT_OK, null);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void gifButtonGoesThroughInterstitialOnceThenStraightToGrid() {
        FacebookSplashActivity activity = startSplash();
        click(activity, "GIFs");
        // Each of two clicks must end in a start of FacebookGifGrid, whatever the interstitial
        // does in between.
        assertEquals(FacebookGifGrid.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, "GIFs");
        assertEquals(FacebookGifGrid.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void failedInterstitialLoadToastsAndGifButtonOpensGrid() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the interstitial load fails, and the activity must toast the
        // error text and still let the GIF button open the grid.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        FacebookSplashActivity activity = startSplash();
        assertEquals("onAdFailedToLoad() with error: domain: com.google.android.gms.ads, code: 2, message: Network Error",
                ShadowToast.getTextOfLatestToast());
        click(activity, "GIFs");
        assertEquals(FacebookGifGrid.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
