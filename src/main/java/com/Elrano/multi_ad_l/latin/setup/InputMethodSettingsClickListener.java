/*
 * Opens the system input method settings with startActivityForResult and request code 0, so
 * voilat_activity_multiple can receive a result callback under that code when the user returns.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class InputMethodSettingsClickListener implements View.OnClickListener {
    final voilat_activity_multiple activity;

    InputMethodSettingsClickListener(
            final voilat_activity_multiple activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                Settings.ACTION_INPUT_METHOD_SETTINGS);
        activity.startActivityForResult(intent, 0);
    }
}
