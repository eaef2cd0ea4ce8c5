/*
 * Handles the wizard's enable step. It sets score to 1 and persists it with saveScore, which lets
 * SettingsClickListener open settings, then opens select_keyboard. A loaded interstitial is shown
 * over the new screen; otherwise a fresh ad load starts first.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class EnableStepClickListener implements View.OnClickListener {
    final SetupWizardActivity activity;

    EnableStepClickListener(final SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.score = 1;
            activity.saveScore();
            Intent intent = new Intent(activity, select_keyboard.class);
            activity.startActivity(intent);
            activity.interstitialAd.show();
        } else {
            activity.loadInterstitialAd();
            activity.score = 1;
            activity.saveScore();
            Intent intent = new Intent(activity, select_keyboard.class);
            activity.startActivity(intent);
        }
    }
}
