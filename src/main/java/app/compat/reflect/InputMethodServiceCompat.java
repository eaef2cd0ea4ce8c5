/*
 * Looks up InputMethodService.enableHardwareAcceleration by reflection once, at class load, and
 * invokes it on the given service through ReflectionHelper, returning the result unboxed as a
 * boolean.
 */
package app.compat.reflect;

import android.inputmethodservice.InputMethodService;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Method;

public final class InputMethodServiceCompat {
    private static final Method enableHwAccelMethod = ReflectionHelper.getMethod(
            InputMethodService.class, "enableHardwareAcceleration");

    /**
     * Calls {@link InputMethodService#enableHardwareAcceleration()} via reflection.
     */
    public static boolean enableHardwareAcceleration(final InputMethodService inputMethodService) {
        return (Boolean) ReflectionHelper.invoke(inputMethodService, false,
                enableHwAccelMethod);
    }
}
