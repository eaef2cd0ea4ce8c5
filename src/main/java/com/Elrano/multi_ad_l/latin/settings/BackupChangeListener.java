package com.Elrano.multi_ad_l.latin.settings;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Forwards preference changes to the {@link BasePreferenceFragment}. The fragment's
 * onSharedPreferenceChanged is called after {@link BackupManager#dataChanged()}.
 */
class BackupChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final BasePreferenceFragment fragment;

    BackupChangeListener(final BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs for every preference change once the fragment has an activity and a screen; otherwise
     * it logs a warning and does nothing, and the fragment is not notified either.
     */
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        // Skip when the fragment has no activity or no preference screen yet.
        final Activity activity = fragment.getActivity();
        if (activity == null || fragment.getPreferenceScreen() == null) {
            Log.w(fragment.getClass().getSimpleName(),
                    "onSharedPreferenceChanged called before activity starts.");
            return;
        }
        // Backup is flagged before the fragment reacts to the change, using the activity as the
        // context.
        final BackupManager backupManager = new BackupManager(activity);
        backupManager.dataChanged();
        fragment.onSharedPreferenceChanged(prefs, key);
    }
}
