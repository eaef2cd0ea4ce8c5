/*
 * Opens privacy_ac from set_acti. If set_acti's interstitial has loaded, the screen starts and the
 * ad is shown over it; otherwise set_acti's loadInterstitialAd runs first and the screen opens
 * with no ad.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class PrivacyActivityClickListener implements View.OnClickListener {
    final set_acti activity;

    PrivacyActivityClickListener(final set_acti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            Intent intent = new Intent(activity, privacy_ac.class);
            activity.startActivity(intent);
            activity.interstitialAd.show();
        } else {
            activity.loadInterstitialAd();
            Intent intent = new Intent(activity, privacy_ac.class);
            activity.startActivity(intent);
        }

    }
}
