/*
 * Opens the language screen from the setup wizard. If the wizard's interstitial has loaded, the
 * screen starts and the ad is shown over it; otherwise a new ad load starts and the screen opens
 * with no ad.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class AddLanguageClickListener implements View.OnClickListener {
    final SetupWizardActivity activity;

    AddLanguageClickListener(final SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            Intent intent = new Intent(activity, language_acti.class);
            activity.startActivity(intent);
            activity.interstitialAd.show();
        } else {
            activity.loadInterstitialAd();
            Intent intent = new Intent(activity, language_acti.class);
            activity.startActivity(intent);
        }

    }
}
