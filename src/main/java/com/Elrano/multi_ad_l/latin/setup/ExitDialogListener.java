/*
 * Dialog button handler that finishes the setup wizard; onBackPressed attaches it to the "no"
 * answer of the rate prompt.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final SetupWizardActivity activity;
    ExitDialogListener(SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
