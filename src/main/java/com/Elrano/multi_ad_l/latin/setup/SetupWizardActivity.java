/*
 * Setup wizard screen that owns one interstitial ad and a persisted step counter. onCreate reads
 * score from a private preferences file, requests the first ad and attaches click listeners that
 * call back into interstitialAd, loadInterstitialAd, score and saveScore. loadInterstitialAd
 * destroys any previous ad before creating and loading a new one, and dismissing a shown ad
 * triggers the next load, so this activity holds one ad object at a time. Pressing back asks
 * whether to rate the app instead of closing the screen.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.EnumSet;

/**
 * Input method setup wizard activity.
 */
public final class SetupWizardActivity  extends Activity implements AdListener, InterstitialAdListener {



    /**
     * Creates a fresh ad on every call instead of reloading the old one, so callers can use it
     * both for the first request and after a shown or missing ad.
     */
    public void loadInterstitialAd() {

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // This activity is the listener, which is how onInterstitialDismissed chains the next
        // load.
        interstitialAd.setAdListener(this);

        // Load a new interstitial ad
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

        // Interstitial displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // After dismissal the shown ad is released and the next one requested.
        loadInterstitialAd();
        // Interstitial dismissed callback

    }

    @Override
    public void onLoggingImpression(Ad ad) {

        // Ad impression logged callback

    }



    public void loadScore() {
        SharedPreferences preferences = getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE);
        // A missing key gives 0, so on a first run settings stay locked until the enable step
        // writes 1.
        score = preferences.getInt("score", 0 );
    }

    public void saveScore() {
        SharedPreferences preferences = getSharedPreferences(
                "MyAwesomeScore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("score", score);
        // commit writes to disk synchronously on the calling thread, so the new score is stored
        // before the enable step starts its next screen.
        editor.commit();

    }


    /**
     * Stays 0 until EnableStepClickListener sets it to 1; SettingsClickListener opens settings
     * only when it is 1.
     */
    public int score;




    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    /**
     * Package-private so the click listeners can check isAdLoaded and call show; it is null before
     * onCreate's first load and after onDestroy.
     */
    InterstitialAd interstitialAd;



    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the translucent, title-less
        // window takes effect.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_wizard);

        loadScore();
        loadInterstitialAd();



        findViewById(R.id.layout_select).
                setOnClickListener(new SelectStepClickListener(this));
        findViewById(R.id.layout_enable).
                setOnClickListener(new EnableStepClickListener(this));
        findViewById(R.id.language_add).
                setOnClickListener(new AddLanguageClickListener(this));
        findViewById(R.id.img_settings).
                setOnClickListener(new SettingsClickListener(this));



    }


    @Override
    public void onDestroy() {
        // Destroying the ad here ties its lifetime to this activity; the null check covers a
        // destroy that comes before any load.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back does not finish the activity directly: the dialog's "no" button finishes it through
        // ExitDialogListener, and "yes" goes to RateUsClickListener.
        new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle("Multiple Keyboard")
                .setMessage("Do you want to Rate us?")
                .setPositiveButton("yes", new RateUsClickListener(this))
                .setNegativeButton("no", new ExitDialogListener(this))
                .show();

    }
}
