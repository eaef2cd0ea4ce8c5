package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import java.util.EnumSet;

/**
 * The wizard's settings menu: rows for the settings, theme and privacy screens. Each row's
 * listener shows the interstitial when one has loaded and requests the next one; nothing here
 * needs the ad's callbacks.
 */
public class set_acti extends AppCompatActivity {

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

    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }
}
