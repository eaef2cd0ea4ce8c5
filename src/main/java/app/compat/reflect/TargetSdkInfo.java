package app.compat.reflect;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Per-app compatibility objects.
 *
 * This class wraps compatibility code that needs to know
 * something about the main app.
 */
public class TargetSdkInfo {
    private final boolean legacyFlag;
    private final PackageInfo packageInfo;

    public TargetSdkInfo(final PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        // Fixed at construction; with PackageFlags as written it is always false.
        this.legacyFlag = PackageFlags.isLegacyPackage(packageInfo);
    }

    /**
     * @return true If the target app has the legacy flag set to true.
     */
    public boolean hasLegacyFlag() {
        return legacyFlag;
    }

    public boolean isTargetingOldSdk() {
        // False for a null package or application info; true only when targetSdkVersion is 15 or
        // lower.
        return (null != packageInfo
                && null != packageInfo.applicationInfo
                && packageInfo.applicationInfo.targetSdkVersion < Build.VERSION_CODES.JELLY_BEAN);
    }

    @Override
    public String toString() {
        if (null != packageInfo && null != packageInfo.applicationInfo) {
            return "Target application : " + packageInfo.applicationInfo.name + "\n" +
                    "Package : " + packageInfo.applicationInfo.packageName + "\n" +
                    "Target app sdk version : " + packageInfo.applicationInfo.targetSdkVersion;
        } else {
            // Empty string when either the package or its application info is null.
            return "";
        }
    }
}
