package app.compat.reflect;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import app.keyboard.base.utils.BuildInfo;
import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Method;

/**
 * Compatibility utilities for {@link android.os.UserManager}.
 */
public final class UserManagerCompat {
    /**
     * Skipped on M and below, which leaves the method null so the state is 0.
     */
    private static final Method isUserUnlockedMethod = BuildInfo.SDK_INT <= Build.VERSION_CODES.M ? null : ReflectionHelper.getMethod(
            UserManager.class, "isUserUnlocked");

    /**
     * Check value returned by {@link android.os.UserManager#isUserUnlocked}.
     *
     * @return 0 if the value is unavailable
     *         1 if it returns true
     *         2 for false
     */
    public static int getUserUnlockedState(final Context context) {
        if(null == isUserUnlockedMethod) {
            return 0;
        }

        // getSystemService(Class) needs API 23; this line runs only above M, since the method is
        // null otherwise.
        final UserManager userManager = context.getSystemService(UserManager.class);
        if(null == userManager) {
            return 0;
        }

        final Boolean result = (Boolean) ReflectionHelper.invoke(userManager, null, isUserUnlockedMethod);
        // 0 is also returned when the reflective call yields null.
        if(null == result) {
            return 0;
        }

        return result ? 1 : 2;
    }
}
