package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class ThemeClickListener implements View.OnClickListener {
    final set_acti activity;

    ThemeClickListener(final set_acti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The theme screen always opens; the interstitial is shown only if one has already loaded,
        // and a new one is requested otherwise, or once the shown one is dismissed.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            Intent intent = new Intent(activity, theme_activity.class);
            activity.startActivity(intent);
            activity.interstitialAd.show();
        } else {
            activity.loadInterstitialAd();
            Intent intent = new Intent(activity, theme_activity.class);
            activity.startActivity(intent);
        }
    }
}
