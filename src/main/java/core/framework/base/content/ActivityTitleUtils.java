/*
 * Looks up an activity's label through the package manager, building its component from the
 * context's package and the given class.
 */
package core.framework.base.content;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ActivityTitleUtils {
    private ActivityTitleUtils() {
    }

    /**
     * The label that the manifest gives the activity (the application's label when it has none
     * of its own); null for a class the manifest does not declare.
     */
    public static CharSequence getTitle(Context context, Class<?> activityClass) {
        final PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 fetches the basic activity info, which is enough for loadLabel.
            return pm.getActivityInfo(new ComponentName(context, activityClass), 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // An undeclared class becomes null instead of an exception, so callers must handle a
            // null title.
            return null;
        }
    }
}
