/*
 * Drives the GIF flow the way a user reaches it: from the splash screen's GIF button to the grid,
 * and from a tapped cell to the GifScreenActivity viewer with its pager, toolbar, banner and
 * sharing. Each helper builds the next activity from the intent the previous one recorded, so
 * every test goes through the real tap path instead of launching screens directly.
 * ShadowLooper.idleMainLooper runs after each step so that posted layout and callbacks finish
 * before anything is asserted. The sharing tests need external storage mounted through
 * StickersTest.mountStorage before the viewer opens.
 */
package com.evtevia.facebook.stickers;

import static com.evtevia.facebook.stickers.SplashActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GifTest {

    /** The GIF grid as the splash screen's GIF button opens it. */
    private static FacebookGifGrid openGrid() {
        FacebookSplashActivity splash = SplashActivityTest.startSplash();
        click(splash, "GIFs");
        FacebookGifGrid grid = Robolectric.buildActivity(FacebookGifGrid.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs the grid's posted work so that it has laid out its cells before a caller looks for
        // them.
        ShadowLooper.idleMainLooper();
        return grid;
    }

    /** Taps a GIF in the grid and returns the viewer's intent that the tap starts. */
    private static Intent tapGif(FacebookGifGrid grid, int position) {
        GridView gridView = grid.findViewById(R.id.gif_grid);
        // getChildAt counts visible cells, so it matches the adapter position only while the grid
        // is at its top; the id passed is the position as well, just as the adapter gives it.
        gridView.performItemClick(gridView.getChildAt(position), position, position);
        return shadowOf(grid).getNextStartedActivity();
    }

    /**
     * Returns the controller rather than the activity, so that a caller can recreate the viewer.
     */
    private static ActivityController<GifScreenActivity> openViewer(int position) {
        ActivityController<GifScreenActivity> viewer = Robolectric.buildActivity(GifScreenActivity.class,
                tapGif(openGrid(), position)).setup();
        ShadowLooper.idleMainLooper();
        return viewer;
    }

    /** Waits until Glide, which decodes on its own threads, has set the view's drawable. */
    static void awaitDrawable(ImageView view) throws InterruptedException {
        // Polls for at most 200 rounds of 10 ms, about two seconds: the sleep leaves Glide's
        // background threads time to decode, and each idle delivers any result they posted to the
        // main thread.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(view.getDrawable());
    }

    /**
     * ViewPager lays pages side by side and scrolls to the current one, so the page whose left
     * edge equals the scroll offset is the one in view; during a drag no page may match, and this
     * then throws.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page in view");
    }

    /**
     * Sends a down, a move to the halfway point and a move to toX, 10 ms apart at mid-height, and
     * an up only when lift is true, so a caller can inspect the pages mid-drag and end the gesture
     * itself.
     */
    private static void swipe(ViewPager pager, float fromX, float toX, boolean lift) {
        long now = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        if (lift) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Shares the viewer's current GIF and returns the bytes that its content URI reads back. */
    private static byte[] share(GifScreenActivity viewer) throws Exception {
        click(viewer, "Share");
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Gif", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/gif", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The bytes are read through the content resolver from the URI in the SEND intent, so they
        // come back through the app's provider exactly as a receiving app would read them.
        try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /**
     * The raw resource at the given position in gifResources, which is what a share of that
     * position must reproduce byte for byte.
     */
    private static byte[] gifBytes(GifScreenActivity viewer, int position) throws Exception {
        try (InputStream in = viewer.getResources().openRawResource(GifScreenActivity.gifResources[position])) {
            return in.readAllBytes();
        }
    }

    @Test
    public void gridShowsEveryGifAndTapsOpenTheViewerAtThem() throws Exception {
        FacebookGifGrid grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gif_grid);
        // Every entry of gifResources must have a cell, and the first cell must receive a Glide
        // drawable.
        assertEquals(GifScreenActivity.gifResources.length, gridView.getAdapter().getCount());
        awaitDrawable((ImageView) gridView.getChildAt(0));

        // Two separate positions make sure the tapped position, not a fixed value, reaches the
        // "id" extra.
        for (int position : new int[] {2, 7}) {
            Intent viewer = tapGif(grid, position);
            assertEquals(GifScreenActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(position, viewer.getIntExtra("id", -1));
        }
    }

    @Test
    public void viewerShowsChosenGifWithTitleBannerAndSwipes() throws Exception {
        GifScreenActivity viewer = openViewer(4).get();
        ViewPager pager = viewer.findViewById(R.id.pagercontainer);
        // The viewer was opened from cell 4, so its pager must start on page 4.
        assertEquals(4, pager.getCurrentItem());
        awaitDrawable((ImageView) currentPage(pager));
        assertTrue(currentPage(pager).getHeight() > 0);
        assertEquals("Share Gif", viewer.getTitle().toString());
        assertEquals("Share Gif", ((Toolbar) viewer.findViewById(R.id.toolbar)).getTitle().toString());
        FrameLayout ads = viewer.findViewById(R.id.ad_view_container);
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // Half-way through a swipe the next page, behind the current one, is faded.
        float width = pager.getWidth();
        // A drag from 0.9 to 0.4 of the width moves the content half a page left, putting the next
        // page at position 0.5, where PagerTransformer gives it alpha 0.5.
        swipe(pager, width * 0.9f, width * 0.4f, false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() > pager.getScrollX()) {
                assertTrue(page.getAlpha() < 1);
            }
        }
        // Lifting far to the left, at a tenth of the width, finishes the swipe onto page 5.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * 0.1f, 10, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(5, pager.getCurrentItem());

        // A drag of a tenth of the width to the right must leave the page at 5, while a drag of
        // 0.8 of the width to the right must go back to page 4.
        swipe(pager, width * 0.5f, width * 0.6f, true);
        assertEquals(5, pager.getCurrentItem());
        swipe(pager, width * 0.1f, width * 0.9f, true);
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void upArrowClosesTheViewer() {
        GifScreenActivity viewer = openViewer(0).get();
        Toolbar toolbar = viewer.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar; the up arrow is its navigation button, and
        // clicking it must finish the viewer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void recreatedViewerKeepsItsGif() {
        ActivityController<GifScreenActivity> controller = openViewer(3);
        ViewPager pager = controller.get().findViewById(R.id.pagercontainer);
        // Moving from the opening page 3 to page 9 means that after recreate the check shows the
        // current page is kept, not the page the "id" extra first asked for.
        pager.setCurrentItem(9);
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(9, ((ViewPager) controller.get().findViewById(R.id.pagercontainer)).getCurrentItem());
    }

    @Test
    public void sharedGifsReadBackTheirOwnBytes() throws Exception {
        // The viewer copies the GIF to external storage before sharing, so storage has to be
        // mounted first.
        StickersTest.mountStorage();
        GifScreenActivity viewer = openViewer(1).get();
        byte[] first = share(viewer);
        assertArrayEquals(gifBytes(viewer, 1), first);

        ((ViewPager) viewer.findViewById(R.id.pagercontainer)).setCurrentItem(2);
        byte[] second = share(viewer);
        assertArrayEquals(gifBytes(viewer, 2), second);
        // The two shares must differ, so each share has to copy the GIF the pager shows at that
        // moment.
        assertFalse(Arrays.equals(first, second));
    }

    /** The viewer is instrumented, so that the file name it takes from the clock follows Robolectric's. */
    @Test
    @Config(instrumentedPackages = "com.evtevia.facebook.stickers")
    public void failedCopyToastsAndSharesNothing() throws Exception {
        File pictures = StickersTest.mountStorage();
        GifScreenActivity viewer = openViewer(1).get();
        // Clears what opening the viewer left behind, so the final null check sees only what Share
        // starts.
        shadowOf(viewer).clearNextStartedActivities();
        // A folder where the copy should go makes the write fail.
        assertTrue(new File(pictures, ShadowSystem.currentTimeMillis() + "sharingGif.gif").mkdirs());
        click(viewer, "Share");
        assertEquals("Error in sdcard access", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
