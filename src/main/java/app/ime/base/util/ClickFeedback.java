/*
 * Reads the default preferences on every tap, so a changed switch applies to the next tap.
 */
package app.ime.base.util;

import android.preference.PreferenceManager;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;

import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;

/**
 * The feedback of a tap inside the keyboard: a vibration and a click sound, each as its switch in
 * the keyboard settings says.
 */
public final class ClickFeedback {
    private ClickFeedback() {
    }

    public static void play(View view) {
        if (KeyboardSettings.isVibrateOn(PreferenceManager.getDefaultSharedPreferences(view.getContext()), view.getResources())) {
            // FLAG_IGNORE_GLOBAL_SETTING lets the vibration follow the keyboard's own switch even
            // when the system's touch feedback setting is off.
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        if (KeyboardSettings.isSoundOn(PreferenceManager.getDefaultSharedPreferences(view.getContext()), view.getResources())) {
            view.playSoundEffect(SoundEffectConstants.CLICK);
        }
    }
}
