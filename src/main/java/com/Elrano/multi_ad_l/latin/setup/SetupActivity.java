/*
 * Trampoline that launches SetupWizardActivity in a new task, clearing any activities above an
 * existing wizard instance. It then finishes itself so it does not stay in the back stack.
 */
package com.Elrano.multi_ad_l.latin.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Helper activity to start {@link SetupWizardActivity}.
 */
public final class SetupActivity extends Activity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent newIntent = new Intent();
        newIntent.setClass(this, SetupWizardActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newIntent);
        if (!isFinishing())
            finish();
    }
}
