/*
 * Language screen that shows two ads. In onCreate, a 250-high rectangle and a 50-high banner are
 * each created, added to their containers and loaded. Only the rectangle reports to this
 * activity's AdListener callbacks, which are all empty. Clicking the language layout opens
 * LanguageAddedActivity through LanguageAddedClickListener, and onDestroy destroys both ad views
 * before the superclass tears down.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class language_acti extends AppCompatActivity implements AdListener {

    private AdView bannerAdView;
    private AdView rectangleAdView;
    private RelativeLayout rectangleAdContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_acti);

        rectangleAdContainer = findViewById(R.id.rectangleAdContainer);
        loadRectangleAd();

        loadBannerAd();

        findViewById(R.id.layout_Language).
                setOnClickListener(new LanguageAddedClickListener(this));

    }

    private void loadRectangleAd() {

        // Any earlier rectangle is destroyed before a new one is made; onCreate calls this once,
        // so the field is null on that path.
        if (rectangleAdView != null) {
            rectangleAdView.destroy();
            rectangleAdView = null;
        }

        rectangleAdView = new AdView(this, "YOUR_RECTANGLE_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);

        // The view goes into its container before loading so the ad has a place to render when the
        // request completes.
        rectangleAdContainer.addView(rectangleAdView);

        rectangleAdView.setAdListener(this);

        // Load the ad
        rectangleAdView.loadAd();
    }

    /**
     * Unlike the rectangle, the banner gets no listener, so its load results never reach this
     * activity's callbacks.
     */
    public void loadBannerAd() {


        bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(bannerAdView);

        bannerAdView.loadAd();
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

    @Override
    public void onDestroy() {
        // Each view is checked for null so teardown works even if onCreate stopped before creating
        // it.
        if (bannerAdView != null) {

            bannerAdView.destroy();
            bannerAdView = null;
        }


        if (rectangleAdView != null) {



            rectangleAdView.destroy();
            rectangleAdView = null;
        }
        super.onDestroy();
    }
}
