/*
 * Holds the wizard activity and, on any click, starts the store intent that FeedbackUtils builds
 * for it; the button index in which is not read.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.DialogInterface;

import com.zennobex.inputmethod.latin.utils.FeedbackUtils;

/**
 * The "yes" button of the wizard's rate dialog: opens this app's store page.
 */
class RateUsClickListener implements DialogInterface.OnClickListener {
    final SetupWizardActivity activity;

    RateUsClickListener(final SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(FeedbackUtils.getStoreIntent(activity));
    }
}
