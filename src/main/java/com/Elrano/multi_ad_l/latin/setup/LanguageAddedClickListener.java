/*
 * Opens LanguageAddedActivity when the language layout of language_acti is clicked, with a plain
 * intent and no ad step, unlike the wizard's click listeners.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.content.Intent;
import android.view.View;

import com.zennobex.function.languagesetting.langadded.LanguageAddedActivity;

class LanguageAddedClickListener implements View.OnClickListener {
    final language_acti activity;

    LanguageAddedClickListener(final language_acti activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LanguageAddedActivity.class);
        activity.startActivity(intent);
    }
}
