/*
 * Reads Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD by reflection at class load. The Field is
 * declared first because static initializers run in textual order, so it exists before its value
 * is read.
 */
package app.compat.reflect;

import android.provider.Settings;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Field;

public final class AccessibilityCompat {
    private static final Field speakPasswordField = ReflectionHelper.getField(
            Settings.Secure.class, "ACCESSIBILITY_SPEAK_PASSWORD");

    /**
     * Value of Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD, read via reflection.
     */
    public static final String speakPasswordKey = (String) ReflectionHelper.getFieldValue(
            null, null, speakPasswordField);
}
