/*
 * Robolectric tests of the settings screen. Each test gets a newly created SettingsActivity and
 * the MainSettingsFragment it places in the content view. The tests check the preference tree, the
 * language selector's intent, the backup flag raised by a preference write, and the options menu.
 * Menu items start activities only once the device reports setup complete, and next() reads
 * started intents back one at a time.
 */
package com.Elrano.multi_ad_l.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupManager;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.provider.Settings;
import android.view.Menu;

import com.Elrano.multi_ad_l.latin.setup.privacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Field initialisers run once per test instance, so every test starts from a fresh activity
     * and fragment.
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    private final MainSettingsFragment fragment =
            (MainSettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);

    private static Intent next() {
        // Returns the oldest started-activity intent not yet read, or null when there is none, and
        // each call consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsPreferencesAsSwitchesUnderActivityLabel() {
        final PreferenceScreen screen = fragment.getPreferenceScreen();
        assertEquals("Keyboard Settings", activity.getTitle().toString());
        assertEquals("Keyboard Settings", screen.getTitle().toString());
        assertNull(fragment.findPreference("screen_accounts"));
        final Preference sound = fragment.findPreference("sound_on");
        assertTrue(sound instanceof SwitchPreference);
        // With fresh preferences, sound_on starts off and auto-correction starts on.
        assertFalse(((SwitchPreference) sound).isChecked());
        assertTrue(((SwitchPreference) fragment.findPreference("pref_key_auto_correction")).isChecked());
    }

    @Test
    public void languageSelectorOpensThisKeyboardsSubtypeSettings() {
        // The first child of the screen must be the languages category, and its first child the
        // selector.
        final PreferenceCategory category = (PreferenceCategory) fragment.getPreferenceScreen().getPreference(0);
        assertEquals("Languages", category.getTitle().toString());
        final Preference selector = category.getPreference(0);
        assertEquals("Select language", selector.getTitle().toString());
        assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, selector.getIntent().getAction());
        // The input method ID is the package name, a slash, and the LatinIME class name.
        assertEquals(activity.getPackageName() + "/com.Elrano.multi_ad_l.latin.LatinIME",
                selector.getIntent().getStringExtra(Settings.EXTRA_INPUT_METHOD_ID));
    }

    @Test
    public void changedPreferenceFlagsBackup() {
        final BackupManager backup = new BackupManager(activity);
        // Reading the count first makes the check relative to whatever was already recorded.
        final int before = shadowOf(backup).getDataChangedCount();
        // commit writes synchronously, so exactly one data-changed call can be checked right after
        // it.
        fragment.getPreferenceManager().getSharedPreferences().edit().putBoolean("sound_on", true).commit();
        assertEquals(before + 1, shadowOf(backup).getDataChangedCount());
    }

    private Menu menu() {
        // Builds the fragment's options menu into a fresh RoboMenu on each call, and the tests
        // look items up by IDs 1 and 2.
        final Menu menu = new RoboMenu(activity);
        fragment.onCreateOptionsMenu(menu, null);
        return menu;
    }

    @Test
    public void menuOpensStorePageAndPrivacyOnceSetupIsComplete() {
        // Marks device setup complete in secure settings, and the menu items start activities only
        // when it is.
        Settings.Secure.putInt(activity.getContentResolver(), "user_setup_complete", 1);
        final Menu menu = menu();
        assertEquals("Help & feedback", menu.findItem(2).getTitle().toString());
        assertTrue(fragment.onOptionsItemSelected(menu.findItem(2)));
        // Item 2 opens the app's store page, addressed by package name.
        assertEquals("market://details?id=" + activity.getPackageName(), next().getDataString());
        assertTrue(fragment.onOptionsItemSelected(menu.findItem(1)));
        assertEquals(privacy.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void menuIsIgnoredWhileDeviceSetupIsIncomplete() {
        final Menu menu = menu();
        // Both items still return true, reporting the selection as handled, yet no activity is
        // started.
        assertTrue(fragment.onOptionsItemSelected(menu.findItem(2)));
        assertTrue(fragment.onOptionsItemSelected(menu.findItem(1)));
        assertNull(next());
    }
}
