/*
 * Gate behind the settings icon. With score 1, it opens set_acti; otherwise it shows a
 * light-themed alert asking the user to finish steps 1 and 2, and that alert's OK button only
 * dismisses it.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final SetupWizardActivity activity;

    SettingsClickListener(final SetupWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {



        // score is loaded from preferences in the wizard's onCreate, so an enable step completed
        // in an earlier session still unlocks settings.
        if (activity.score == 1) {
            Intent intent = new Intent(activity, set_acti.class);
            activity.startActivity(intent);
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
            dialog.setTitle("Multi Language Keyboard");
            dialog.setMessage("Complete Step 1 and 2 Then you can go to settings");
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DismissDialogListener(this));
            dialog.show();
        }
    }
}
