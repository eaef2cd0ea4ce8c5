/*
 * Opens the privacy activity, which shows the activity_pp layout, from privacy_ac with a plain
 * intent and no ad step.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final privacy_ac activity;

    PrivacyPolicyClickListener(final privacy_ac activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, privacy.class);
        activity.startActivity(intent);
    }
}
