/*
 * Opens ThemeManageActivity from theme_activity on click, with a plain intent and no ad step.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

import com.zennobex.function.theme.theme_manage.ThemeManageActivity;

class ThemeManageClickListener implements View.OnClickListener {
    final theme_activity activity;

    ThemeManageClickListener(final theme_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ThemeManageActivity.class);
        activity.startActivity(intent);
    }
}
