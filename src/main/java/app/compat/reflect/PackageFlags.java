package app.compat.reflect;

import android.content.pm.PackageInfo;

public class PackageFlags {
    /**
     * Checks if an app requested a legacy flag.
     *
     * @param pi the package to check.
     * @return always false.
     */
    public static boolean isLegacyPackage(PackageInfo pi) {
        // pi is not read, so a null argument is accepted.
        return false;
    }
}
