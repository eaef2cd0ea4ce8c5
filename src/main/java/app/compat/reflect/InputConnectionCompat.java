/*
 * Calls InputConnection.requestCursorUpdates through a reflective reference that is resolved once
 * at class load. The public overload turns two booleans into the mode bit mask and passes it to
 * the private overload. When isSupported finds no reference, the private overload returns false
 * without invoking anything.
 */
package app.compat.reflect;

import android.view.inputmethod.InputConnection;

import app.keyboard.base.utils.ReflectionHelper;

public final class InputConnectionCompat {
    private final static ReflectionHelper.ClassRef inputConnectionClass = new ReflectionHelper.ClassRef(InputConnection.class);
    private static final ReflectionHelper.MethodRef requestCursorUpdatesMethod = inputConnectionClass.getMethod("requestCursorUpdates", false, int.class);
    private static int CURSOR_UPDATE_MONITOR = 0x2;
    private static int CURSOR_UPDATE_IMMEDIATE = 0x1;

    public static boolean isSupported() {
        return null != requestCursorUpdatesMethod;
    }

    private static boolean requestCursorUpdates(InputConnection impl, int cursorUpdateMode) {
        if(!isSupported()) {
            return false;
        }

        return requestCursorUpdatesMethod.invoke(impl, cursorUpdateMode);
    }

    /**
     * Reflection-friendly wrapper for {@link InputConnection#requestCursorUpdates(int)}.
     */
    public static boolean requestCursorUpdates(InputConnection impl, boolean immediate, boolean monitor) {
        // Immediate sets 0x1 and monitor sets 0x2, so both give 0x3, monitor alone gives 0x2, and
        // neither gives 0, which is still sent.
        int mode = 0;
        if (immediate) {
            mode |= CURSOR_UPDATE_IMMEDIATE;
        }
        if (monitor) {
            mode |= CURSOR_UPDATE_MONITOR;
        }
        return requestCursorUpdates(impl, mode);
    }
}
