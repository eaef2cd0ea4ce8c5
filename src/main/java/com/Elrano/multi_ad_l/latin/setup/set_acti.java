/*
 * A menu screen that keeps one interstitial ad loaded for the click listeners of its three rows.
 * onCreate requests the first ad before it wires the rows, and each listener is handed this
 * activity so it can reach the interstitialAd field. The activity is the ad's listener as well; of
 * its callbacks only dismissal does anything, and it requests a fresh ad. onDestroy releases
 * whichever ad is current.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.EnumSet;

/**
 * The wizard's settings menu: rows for the settings, theme and privacy screens. Each row's
 * listener shows the interstitial when one has loaded, and the next one is requested when it is
 * dismissed; otherwise the listener requests one.
 */
public class set_acti extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Package-private so the row listeners can show it and check whether it has loaded.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_acti);
        loadInterstitialAd();
        findViewById(R.id.layout_settings).setOnClickListener(new SettingsActivityClickListener(this));
        findViewById(R.id.layout_theme).setOnClickListener(new ThemeClickListener(this));
        findViewById(R.id.layout_privacy).setOnClickListener(new PrivacyActivityClickListener(this));
    }

    /**
     * Any previous ad is destroyed before the field is replaced, so only one ad object holds
     * resources at a time. The listener is set before loadAd so the load and dismiss callbacks
     * reach this activity, and CacheFlag.VIDEO asks the SDK to cache video assets with the load.
     */
    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    /**
     * A shown interstitial is not shown twice, so the next one is requested as soon as this one
     * closes.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        loadInterstitialAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * The ad is released before the superclass teardown, and the field is cleared so no later call
     * reaches a destroyed ad.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }
}
