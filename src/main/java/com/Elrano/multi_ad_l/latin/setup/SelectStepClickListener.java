package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class SelectStepClickListener implements View.OnClickListener {
    final SetupWizardActivity activity;

    SelectStepClickListener(final SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With a loaded ad, the next screen starts first and the ad is shown over it; the next ad is
        // requested when it is dismissed. Without one, loading starts and the screen opens with no ad.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            Intent intent = new Intent(activity, voilat_activity_multiple.class);
            activity.startActivity(intent);
            activity.interstitialAd.show();
        } else {
            activity.loadInterstitialAd();
            Intent intent = new Intent(activity, voilat_activity_multiple.class);
            activity.startActivity(intent);
        }
    }
}
