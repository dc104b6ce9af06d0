/*
 * Displays a swipeable full-screen pager of 132 GIF drawables, starting at the page given by the
 * launching intent or by saved state. Each page is a GifFragment that loads its GIF with Glide.
 * The share button copies the current GIF into the public Pictures directory and offers it through
 * a chooser with a FileProvider content URI. The adaptive banner is built only after the ad
 * container has been laid out, because its size depends on the container's width. The ad view is
 * therefore null for a short time after onCreate, and the lifecycle methods check for that.
 */
package com.evtevia.facebook.stickers;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import transformer.PagerTransformer;

public class GifScreenActivity extends AppCompatActivity implements ActionBar.OnNavigationListener {
    /**
     * Array order defines page order; the pager count, each fragment's image and the share index
     * all read this array.
     */
    static int[] gifResources = {R.drawable.msggif_1, R.drawable.msggif_2, R.drawable.msggif_3, R.drawable.msggif_4, R.drawable.msggif_5, R.drawable.msggif_6, R.drawable.msggif_7, R.drawable.msggif_8, R.drawable.msggif_9, R.drawable.msggif_10, R.drawable.msggif_11, R.drawable.msggif_12, R.drawable.msggif_13, R.drawable.msggif_14, R.drawable.msggif_15, R.drawable.msggif_16, R.drawable.msggif_17, R.drawable.msggif_18, R.drawable.msggif_19, R.drawable.msggif_20, R.drawable.msggif_21, R.drawable.msggif_22, R.drawable.msggif_23, R.drawable.msggif_24, R.drawable.msggif_25, R.drawable.msggif_26, R.drawable.msggif_27, R.drawable.msggif_28, R.drawable.msggif_29, R.drawable.msggif_30, R.drawable.msggif_31, R.drawable.msggif_32, R.drawable.msggif_33, R.drawable.msggif_34, R.drawable.msggif_35, R.drawable.msggif_36, R.drawable.msggif_37, R.drawable.msggif_38, R.drawable.msggif_39, R.drawable.msggif_40, R.drawable.msggif_41, R.drawable.msggif_42, R.drawable.msggif_43, R.drawable.msggif_44, R.drawable.msggif_45, R.drawable.msggif_46, R.drawable.msggif_47, R.drawable.msggif_48, R.drawable.msggif_49, R.drawable.msggif_50, R.drawable.msggif_51, R.drawable.msggif_52, R.drawable.msggif_53, R.drawable.msggif_54, R.drawable.msggif_55, R.drawable.msggif_56, R.drawable.msggif_57, R.drawable.msggif_58, R.drawable.msggif_59, R.drawable.msggif_60, R.drawable.msggif_61, R.drawable.msggif_62, R.drawable.msggif_63, R.drawable.msggif_64, R.drawable.msggif_65, R.drawable.msggif_66, R.drawable.msggif_67, R.drawable.msggif_68, R.drawable.msggif_69, R.drawable.msggif_70, R.drawable.msggif_71, R.drawable.msggif_72, R.drawable.msggif_73, R.drawable.msggif_74, R.drawable.msggif_75, R.drawable.msggif_76, R.drawable.msggif_77, R.drawable.msggif_78, R.drawable.msggif_79, R.drawable.msggif_80, R.drawable.msggif_81, R.drawable.msggif_82, R.drawable.msggif_83, R.drawable.msggif_84, R.drawable.msggif_85, R.drawable.msggif_86, R.drawable.msggif_87, R.drawable.msggif_88, R.drawable.msggif_89, R.drawable.msggif_90, R.drawable.msggif_91, R.drawable.msggif_92, R.drawable.msggif_93, R.drawable.msggif_94, R.drawable.msggif_95, R.drawable.msggif_96, R.drawable.msggif_97, R.drawable.msggif_98, R.drawable.msggif_99, R.drawable.msggif_100, R.drawable.msggif_101, R.drawable.msggif_102, R.drawable.msggif_103, R.drawable.msggif_104, R.drawable.msggif_105, R.drawable.msggif_106, R.drawable.msggif_107, R.drawable.msggif_108, R.drawable.msggif_109, R.drawable.msggif_110, R.drawable.msggif_111, R.drawable.msggif_112, R.drawable.msggif_113, R.drawable.msggif_114, R.drawable.msggif_115, R.drawable.msggif_116, R.drawable.msggif_117, R.drawable.msggif_118, R.drawable.msggif_119, R.drawable.msggif_120, R.drawable.msggif_121, R.drawable.msggif_122, R.drawable.msggif_123, R.drawable.msggif_124, R.drawable.msggif_125, R.drawable.msggif_126, R.drawable.msggif_127, R.drawable.msggif_128, R.drawable.msggif_129, R.drawable.msggif_130, R.drawable.msggif_131, R.drawable.msggif_132 };
    /**
     * Starts from the intent's "id" extra, which saved state overrides; it is used only to choose
     * the initial page.
     */
    int selectedPage;
    private PagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private AdView adView;
    private Toolbar toolbar;

    /**
     * Looked up in onCreate before the deferred banner load reads its width.
     */
    private FrameLayout adContainer;

    private boolean enabled = true;
    /**
     * Converts the container's pixel width to dp for the adaptive banner. If the container has not
     * been measured and reports 0, the full screen width is used. For example, 1080 px at density
     * 2.75 gives 392.7, which truncates to 392 dp.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Each call creates a new AdView; clearing the container first keeps exactly one banner in it.
     * The size is set before loadAd.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit));
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * Must run after setContentView so the toolbar exists; getSupportActionBar is non-null only
     * after setSupportActionBar.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Share Gif");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }
    /**
     * Each share writes a new file named from the current time plus "sharingGif.gif", so repeated
     * shares do not overwrite one another. Try-with-resources closes both streams even when the
     * copy fails.
     */
    private void shareGif(String resourceId) {
        String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        File imgFile = new File(path, System.currentTimeMillis() + "sharingGif" + ".gif");
        // copy the gif resource into the file
        byte[] buffer = new byte[512000];
        int length;
        try (InputStream inputstream = getResources().openRawResource(getResources().getIdentifier(resourceId,
                "drawable", getPackageName()));
             FileOutputStream outputstream = new FileOutputStream(imgFile))
        {
            // read returns -1 at end of stream; writing only length bytes keeps the last short
            // chunk from carrying stale buffer data.
            while ((length = inputstream.read(buffer)) != -1)
            {
                outputstream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // A missing or partial copy is not shared.
            Toast.makeText(this, "Error in sdcard access", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority string must match a FileProvider registered for this app, or no URI can be
        // made for the file.
        Uri imgUri = FileProvider.getUriForFile(this,
                "com.evtevia.facebook.stickers.provider", imgFile);
        //initialising the sharing
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/gif");
        share.putExtra(Intent.EXTRA_STREAM, imgUri);
        // To grant temporary permission for the content URI
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser lets the user pick the target app; both read and write grants travel with
        // the intent.
        startActivity(Intent.createChooser(share, "Share Gif"));
    }

    /**
     * Passes the decimal string form of the current page's entry in gifResources.
     */
    public void OnShare(View view) {
        shareGif(String.valueOf(gifResources[viewPager.getCurrentItem()]));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_screen_activity);

        // The launching intent must carry an extras bundle; a missing "id" key yields page 0.
        selectedPage = getIntent().getExtras().getInt("id");

        viewPager = findViewById(R.id.pagercontainer);
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        viewPager.setPageTransformer(true, new PagerTransformer());

        // Saved state takes priority over the intent, so recreation keeps the page the user had
        // swiped to.
        if (savedInstanceState != null) {
            selectedPage = savedInstanceState.getInt("SELECTED_PAGE");
        }
        // The adapter is set first, so the requested position can be selected.
        viewPager.setCurrentItem(selectedPage);
        setupToolbar();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the banner until after layout, so computeAdSize usually sees a real
        // container width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // adView stays null if the activity is destroyed before the posted load runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Sets the transition for leaving this screen.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreate reads, using the live pager position rather than
        // selectedPage.
        outState.putInt("SELECTED_PAGE", viewPager.getCurrentItem());
    }

    /**
     * Returning false reports that no navigation item was handled.
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {

        return false;
    }

    @SuppressLint("ValidFragment")
    public static class GifFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The position comes from the arguments set in getItem(). Arguments survive when the
            // framework recreates the fragment, unlike constructor parameters.
            int position = getArguments().getInt("EXTRA_POSITION");
            ImageView imageView = (ImageView) inflater.inflate(
                    R.layout.fg_layout, container, false);

            // Glide is tied to the host activity's lifecycle; DiskCacheStrategy.ALL caches both
            // the source and the decoded result, so swiping back to a page reloads from disk.
            RequestBuilder<Drawable> imageRequest = Glide.with(getActivity())
                    .load(gifResources[position]).diskCacheStrategy(DiskCacheStrategy.ALL);
            imageRequest.into(imageView);

            int lowerValue = 64;

            int red = (int) (Math.floor(Math.random() * 128) + lowerValue);
            int green = (int) (Math.floor(Math.random() * 128) + lowerValue);
            int blue = (int) (Math.floor(Math.random() * 128) + lowerValue);

            int color = Color.rgb(red, green, blue);

            color = Color.WHITE;
            // The image view's background is white.
            imageView.setBackgroundColor(color);
            return imageView;
        }
    }
    /**
     * The state adapter drops fragments that move off screen and keeps their saved state, so the
     * 132 pages are never all in memory.
     */
    private final class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return gifResources.length;
        }
        @Override
        public Fragment getItem(int position) {
            final Bundle args = new Bundle();
            args.putInt("EXTRA_POSITION", position);
            Fragment fragment = new GifFragment();
            fragment.setArguments(args);
            return fragment;

        }
    }
}
