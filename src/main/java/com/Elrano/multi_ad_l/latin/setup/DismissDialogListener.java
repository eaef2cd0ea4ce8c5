/*
 * Dialog button handler that just closes its dialog; SettingsClickListener uses it for the OK
 * button of its reminder.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final SettingsClickListener parent;

    DismissDialogListener(final SettingsClickListener parent) {
        this.parent = parent;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
