/*
 * Opens SettingsActivity from settings_acti with the extra "entry" set to "app_icon". CLEAR_TOP
 * finishes any activities above an existing SettingsActivity in the task instead of stacking a
 * second one.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

import com.Elrano.multi_ad_l.latin.settings.SettingsActivity;

// Opens the keyboard settings screen
class AppIconClickListener implements View.OnClickListener {
    final settings_acti activity;

    AppIconClickListener(final settings_acti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        intent.setClass(activity, SettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("entry", "app_icon");
        activity.startActivity(intent);
    }
}
