/*
 * Base for settings fragments. onCreate registers a BackupChangeListener on the fragment's shared
 * preferences; that listener marks backup data as changed and then calls this fragment's
 * onSharedPreferenceChanged, and onDestroy unregisters it. Any resource added through
 * addPreferencesFromResource has its checkboxes turned into switches by PreferenceConverter. The
 * remaining helpers look a preference up by key on the screen and remove it, enable or disable it,
 * or show its chosen list entry as the summary. Each does nothing when the key is absent.
 */
package com.Elrano.multi_ad_l.latin.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

abstract public class BasePreferenceFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Unregistering in onDestroy needs this exact object, so it is kept rather than recreated.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        preferenceListener = new BackupChangeListener(this);
        getSharedPrefs().registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onDestroy() {
        getSharedPrefs().unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    /**
     * Empty by default; subclasses can override it to react after the backup listener has
     * forwarded a change.
     */
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {}

    final SharedPreferences getSharedPrefs() {
        return getPreferenceManager().getSharedPreferences();
    }

    final void removePreference(final String key) {
        removePreferenceFromScreen(key, getPreferenceScreen());
    }

    final void setPreferenceEnabled(final String key, final boolean enabled) {
        setPreferenceEnabledIn(key, enabled, getPreferenceScreen());
    }

    @Override
    public void addPreferencesFromResource(int resId) {
        super.addPreferencesFromResource(resId);
        // Runs after inflation so the new preferences are already on the screen when they are
        // converted.
        PreferenceConverter.convertCheckBoxes(getPreferenceScreen());
    }

    static void removePreferenceFromScreen(final String key, final PreferenceScreen screen) {
        final Preference pref = screen.findPreference(key);
        if (pref != null)
            screen.removePreference(pref);
    }

    static void setPreferenceEnabledIn(final String key, final boolean enabled,
            final PreferenceScreen screen) {
        final Preference pref = screen.findPreference(key);
        if (pref != null)
            pref.setEnabled(enabled);
    }

    final void setListPreferenceSummary(final String key) {
        setListPreferenceSummaryIn(key, getPreferenceScreen());
    }

    static void setListPreferenceSummaryIn(final String key,
            final PreferenceScreen screen) {
        final ListPreference listPref = (ListPreference)screen.findPreference(key);
        if (listPref == null)
            return;
        final CharSequence[] entries = listPref.getEntries();
        final int index = listPref.findIndexOfValue(listPref.getValue());
        // The value's index among the entry values picks the label from entries. For example, with
        // entries {"Small","Large"} and the value matching the second entry value, the index is 1
        // and the summary is "Large"; a value not in the list gives -1 and clears the summary.
        listPref.setSummary(index < 0 ? null : entries[index]);
    }
}
