/*
 * Reads each keyboard switch from the preferences it is given, under a fixed key string. When the
 * key was never stored, the default comes from a boolean resource for auto-correction, vibration
 * and sound, and from a constant in the code for the rest: gesture input and suggestions on,
 * number row off. Whatever writes these switches must use the same key strings, or the reads keep
 * falling back to their defaults.
 */
package com.zennobex.inputmethod.latin.prefs;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * The keyboard's switches as stored in the default preferences; an unset switch reads its default
 * from the app's resources.
 */
public final class KeyboardSettings {
    /**
     * These strings identify the stored values, so renaming one leaves existing users' saved
     * choice unread, and the switch reverts to its default.
     */
    public static final String PREF_AUTO_CORRECTION = "pref_key_auto_correction";
    public static final String PREF_GESTURE_INPUT = "gesture_input";
    public static final String PREF_VIBRATE_ON = "vibrate_on";
    public static final String PREF_SOUND_ON = "sound_on";
    public static final String PREF_NUMBER_ROW = "additional_number_row_shown";
    public static final String PREF_SHOW_SUGGESTIONS = "show_suggestions";

    private KeyboardSettings() {
    }

    public static boolean isAutoCorrectionEnabled(SharedPreferences prefs, Resources res) {
        return prefs.getBoolean(PREF_AUTO_CORRECTION, res.getBoolean(R.bool.config_default_auto_correction));
    }

    public static boolean isGestureInputEnabled(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_GESTURE_INPUT, true);
    }

    public static boolean isVibrateOn(SharedPreferences prefs, Resources res) {
        return prefs.getBoolean(PREF_VIBRATE_ON, res.getBoolean(R.bool.config_default_vibration_enabled));
    }

    public static boolean isSoundOn(SharedPreferences prefs, Resources res) {
        return prefs.getBoolean(PREF_SOUND_ON, res.getBoolean(R.bool.config_default_sound_enabled));
    }

    /**
     * Off when unset. KeyboardSizeUtils and KeyboardBuilder both read it on every call to decide
     * whether to add the extra row.
     */
    public static boolean isNumberRowShown(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_NUMBER_ROW, false);
    }

    public static boolean isShowSuggestions(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_SHOW_SUGGESTIONS, true);
    }
}
