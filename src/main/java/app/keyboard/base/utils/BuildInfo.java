/*
 * Reads the platform's SDK level once, when the class loads.
 */
package app.keyboard.base.utils;

import android.os.Build;

/**
 * The platform level the compat wrappers compare against.
 */
public final class BuildInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
