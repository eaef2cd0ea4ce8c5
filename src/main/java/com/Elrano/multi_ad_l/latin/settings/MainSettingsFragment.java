/*
 * Language-selection settings screen. onCreate sets the category and selector titles, inflates
 * R.xml.prefs, titles the screen after SettingsActivity and removes the accounts entry. The
 * options menu adds a help-and-feedback item with id 2 and an info item with id 1 only when
 * FeedbackUtils allows them. A selection is consumed without action until device setup has
 * finished. After that, id 1 opens the info intent if one exists, id 2 shows help, and anything
 * else goes to the superclass.
 */
package com.Elrano.multi_ad_l.latin.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/** 言語選択設定画面 */
public final class MainSettingsFragment extends common.inputmethod.settings.InputMethodSettingsFragment {
    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        setHasOptionsMenu(true);
        setSettingsCategoryTitle(R.string.language_selection_title);
        setLanguageSelectorTitle(R.string.select_language);
        addPreferencesFromResource(R.xml.prefs);
        final PreferenceScreen screen = getPreferenceScreen();
        screen.setTitle(core.framework.base.content.ActivityTitleUtils.getTitle(getActivity(), SettingsActivity.class));
        // アカウントに関する設定画面は表示しない
        final Preference accountsScreen = findPreference("screen_accounts");
        screen.removePreference(accountsScreen);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (com.zennobex.inputmethod.latin.utils.FeedbackUtils.isHelpAndFeedbackSupported()) {
            // The ids 1 and 2 given here must match the cases in onOptionsItemSelected; the order
            // arguments put the info item before help.
            menu.add(0, 2, 2, R.string.help_and_feedback);
        }
        final int resId = com.zennobex.inputmethod.latin.utils.FeedbackUtils.getInfoTitleResId();
        // A resource id of 0 means there is no info title, so the info item is left out.
        if (resId != 0) {
            menu.add(0, 1, 1, resId);
        }
    }

    private static boolean isUserSetupComplete(Activity activity) {
        // Before Lollipop the flag is not read and setup counts as complete. From Lollipop on, the
        // secure setting must be nonzero, and a missing setting reads as 0, meaning incomplete.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return Settings.Secure.getInt(activity.getContentResolver(),
                "user_setup_complete", 0) != 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final Activity activity = getActivity();
        final int itemId = item.getItemId();
        if (!isUserSetupComplete(activity)) {
            // Ignore menu commands until the device setup is complete.
            return true;
        }
        switch (itemId) {
            case 1:
                final Intent intent = com.zennobex.inputmethod.latin.utils.FeedbackUtils.getInfoIntent(activity);
                if (intent != null) {
                    startActivity(intent);
                    return true;
                }
                // With no info intent the selection drops through to the superclass.
                break;
            case 2:
                com.zennobex.inputmethod.latin.utils.FeedbackUtils.showHelpAndFeedback(activity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
