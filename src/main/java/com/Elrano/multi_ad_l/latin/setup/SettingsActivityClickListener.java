package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class SettingsActivityClickListener implements View.OnClickListener {
    final set_acti activity;

    SettingsActivityClickListener(final set_acti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The settings screen always opens; a loaded interstitial is shown over it, and a new ad
        // is requested otherwise, or once the shown one is dismissed.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            Intent intent = new Intent(activity, settings_acti.class);
            activity.startActivity(intent);
            activity.interstitialAd.show();
        } else {
            activity.loadInterstitialAd();
            Intent intent = new Intent(activity, settings_acti.class);
            activity.startActivity(intent);
        }
    }
}
