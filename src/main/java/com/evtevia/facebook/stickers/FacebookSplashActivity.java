/*
 * Runs the app's start screen: it shows a banner ad, preloads one interstitial ad, fades two
 * store-link buttons in and out, and asks for storage permission when write access is not yet
 * granted. Navigation to the GIF grid goes through tapGif, which either shows the loaded
 * interstitial or opens the grid at once. When an interstitial is shown, its dismissal callback
 * opens the grid instead. The interstitialAd field links the asynchronous load callbacks to
 * tapGif. This file calls loadInterstitialAd only from onCreate, so one loaded ad can be shown at
 * most once per screen creation.
 */
package com.evtevia.facebook.stickers;

import android.Manifest;
import android.app.Activity;
import android.app.VoiceInteractor;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FacebookSplashActivity extends Activity {
    /**
     * Both storage permissions are requested together under request code 1, which
     * onRequestPermissionsResult matches; their order matters there because only the first result
     * is checked.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Null until onAdLoaded runs, and set back to null after dismissal or a failed load or show;
     * tapGif reads null as "open the grid directly".
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Assigned in onCreate before any click listener can run; the rate button writes the "rated"
     * flag into it.
     */
    private SharedPreferences preferences;

    /**
     * Only WRITE_EXTERNAL_STORAGE decides whether to ask; if it is missing, both permissions are
     * requested and the answer arrives asynchronously in onRequestPermissionsResult.
     */
    private void requestStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
    }

    /**
     * Loading is asynchronous, so interstitialAd stays null until the callback fires; a tapGif
     * before then skips the ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The field is set before the content callback is attached, so a later
                        // tapGif finds a non-null ad that already has the navigation callback.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Navigation happens here rather than in tapGif, so the grid opens
                                // only after the user closes the ad, using the same request code
                                // 500 as the direct path.
                                Intent intent = new Intent(FacebookSplashActivity.this,
                                        FacebookGifGrid.class);
                                startActivityForResult(intent, 500);

                                // Clearing the used ad makes later tapGif calls take the direct
                                // path.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                overridePendingTransition
                                        (R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // No screen is opened on this path; the next tapGif finds null and
                                // opens the grid directly.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The error is only reported as a toast; no retry is made here.
                        interstitialAd = null;

                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Toast.makeText(
                                FacebookSplashActivity.this, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    @Override
    public VoiceInteractor getVoiceInteractor() {
        return super.getVoiceInteractor();
    }

    /**
     * Both screens started with request code 500 return here, and the reverse slide plays whatever
     * the request or result codes are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivitylkijd);

        // The empty listener means the banner and interstitial loads below do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner from the layout is loaded on every creation, and the lifecycle methods below
        // pause, resume and destroy it.
        adView.loadAd(adRequest);

        loadInterstitialAd();

        // The button fades from fully opaque to transparent over 1000 ms. Repeat mode REVERSE
        // reverses each cycle so it fades back, forever. Both buttons share this one animation
        // instance.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        Button rateButton = findViewById(R.id.rate_button);
        rateButton.startAnimation(alphaAnimation);
        rateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Removing the fade from the tapped view leaves that button fully visible.
                v.clearAnimation();
                // commit writes synchronously, so the flag is stored before the store screen takes
                // over.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("rated",1);
                editor.commit();
                // The details URI is built from this app's own package name, so it opens this
                // app's store listing.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        Button moreButton = findViewById(R.id.more_button);
        moreButton.startAnimation(alphaAnimation);
        moreButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                v.clearAnimation();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper")));
            }
        });

        // This repeats the check inside requestStoragePermission; only the missing-permission
        // branch has an effect.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(this);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Permission already granted, nothing to do.
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Only request code 1 is handled. An empty result array, as when the request is cancelled,
     * counts as a denial and shows the toast. Otherwise only grantResults[0], which belongs to the
     * first entry in PERMISSIONS, decides the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, nothing more to do.
                } else {
                    String permission_not_granted = getString(R.string.permission_not_granted_msg);
                    Toast.makeText(this, permission_not_granted, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner resumes after the activity does, mirroring onPause, where it pauses first.
        adView.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Opens the main screen under request code 500, so returning from it plays the reverse slide
     * in onActivityResult.
     */
    public void tap(View view) {
        Intent MainActivityIntent = new Intent(this, FacebookMainActivity.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        startActivityForResult(MainActivityIntent,500);
    }
    /**
     * With a loaded ad, showing it is the whole action and navigation waits for its dismissal
     * callback; without one, the grid opens at once.
     */
    public void tapGif(View view) {
        if (interstitialAd != null) {
            interstitialAd.show(FacebookSplashActivity.this);
        }else{
        Intent GifsGridActivityIntent = new Intent(this, FacebookGifGrid.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        startActivityForResult(GifsGridActivityIntent,500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

}
