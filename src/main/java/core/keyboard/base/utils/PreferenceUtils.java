/*
 * Wraps the context's default shared preferences for single reads and writes; each call fetches
 * the preferences again.
 */
package core.keyboard.base.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes the keyboard's settings in the default shared preferences.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and saves to disk in the background, so a following get
        // sees the value but a crash can lose the write.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // Throws ClassCastException if the key holds a value that is not a string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
