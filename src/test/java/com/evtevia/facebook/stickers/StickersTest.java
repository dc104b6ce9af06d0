/*
 * Checks the sticker screen reached through the splash screen: pack sizes, switching packs, and
 * sharing a tapped sticker, which writes it to a clock-named file under the public Pictures folder
 * and offers it through the app's content provider in a chooser. Each sharing test mounts storage
 * first with mountStorage, which GifTest uses as well. Unmounted or failing storage must give a
 * toast and start nothing.
 */
package com.evtevia.facebook.stickers;

import static com.evtevia.facebook.stickers.SplashActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import app.stickers.grid.StickerAdapter;

/** StickerAdapter is instrumented, so that the file names it takes from the clock follow Robolectric's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.stickers.grid")
public class StickersTest {

    /** Mounts external storage with its public folders inside it, as a device has them. */
    static File mountStorage() throws Exception {
        Path root = RuntimeEnvironment.getTempDirectory().create("storage");
        // The storage root and the public directory are the same temp folder, so Pictures sits
        // inside external storage as on a device, and files written there are under the storage
        // root.
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /** The file that a sticker shared now is written to. */
    private static File stickerFile(File pictures) {
        // The name starts with the current time in milliseconds and matches the one the adapter
        // writes only while Robolectric's clock does not move between this call and the tap.
        return new File(pictures, ShadowSystem.currentTimeMillis() + ".Stickers for whatsapp/Stickers.webp");
    }

    /** The sticker screen as the splash screen's stickers button opens it. */
    private static FacebookMainActivity openStickers() {
        FacebookSplashActivity splash = SplashActivityTest.startSplash();
        click(splash, "Stickers");
        FacebookMainActivity main = Robolectric.buildActivity(FacebookMainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Clears what the splash has started, so later reads of started activities see only what
        // the sticker screen starts.
        shadowOf(splash).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static GridView grid(FacebookMainActivity main) {
        return main.findViewById(R.id.grid);
    }

    /** Taps a sticker and returns the stream of the SEND intent in the chooser that it starts. */
    private static Uri share(FacebookMainActivity main, int position) {
        GridView grid = grid(main);
        // The id passed is 0 because only the position decides which sticker is shared.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI under the app's provider authority rather than a plain
        // file URI.
        assertEquals("com.evtevia.facebook.stickers.provider", uri.getAuthority());
        return uri;
    }

    private static byte[] read(FacebookMainActivity main, Uri uri) throws Exception {
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void packsShowAllTheirStickersAndAnotherPackCanBePicked() throws Exception {
        FacebookMainActivity main = openStickers();
        StickerAdapter first = (StickerAdapter) grid(main).getAdapter();
        // The starting grid must hold every sticker of pack 0, and its first cell must receive a
        // drawable.
        assertEquals(first.stickerPack0.length, first.getCount());
        GifTest.awaitDrawable((ImageView) grid(main).getChildAt(0));

        // The button labelled "23" is pack index 22, which is why the count is compared with
        // stickerPack22.
        click(main, "23");
        StickerAdapter picked = (StickerAdapter) grid(main).getAdapter();
        assertEquals(picked.stickerPack22.length, picked.getCount());
    }

    @Test
    public void sharedStickersAreWrittenUnderPicturesAndReadBackThroughTheProvider() throws Exception {
        File pictures = mountStorage();
        FacebookMainActivity main = openStickers();
        File firstFile = stickerFile(pictures);
        Uri first = share(main, 0);
        // Each file name is computed before its share; moving the clock on by 1 ms gives the
        // second share a different name, so it cannot overwrite the first file.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        File secondFile = stickerFile(pictures);
        Uri second = share(main, 1);

        byte[] firstBytes = read(main, first);
        assertArrayEquals(Files.readAllBytes(firstFile.toPath()), firstBytes);
        assertArrayEquals(Files.readAllBytes(secondFile.toPath()), read(main, second));
        // Different bytes show that the second share wrote the second sticker rather than
        // repeating the first.
        assertFalse(Arrays.equals(firstBytes, read(main, second)));
        Bitmap sticker = BitmapFactory.decodeByteArray(firstBytes, 0, firstBytes.length);
        // Decoding the bytes and checking the width shows that an image was written, not just a
        // file.
        assertEquals(48, sticker.getWidth());
    }

    @Test
    public void unmountedStorageToastsAndSharesNothing() {
        // Storage is reported unmounted before the screen opens, and mountStorage is never called.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        FacebookMainActivity main = openStickers();
        grid(main).performItemClick(grid(main).getChildAt(0), 0, 0);
        assertEquals("Please Insert a sdcard to send this Sticker", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedWriteToastsAndSharesNothing() throws Exception {
        File pictures = mountStorage();
        FacebookMainActivity main = openStickers();
        // A folder where the sticker file should go makes the write fail.
        assertTrue(stickerFile(pictures).mkdirs());
        grid(main).performItemClick(grid(main).getChildAt(0), 0, 0);
        assertEquals("Error in sdcard access", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
