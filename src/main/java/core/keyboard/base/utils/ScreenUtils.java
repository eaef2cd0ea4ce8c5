/*
 * Reads orientation and height from the resources' current configuration and display metrics. The
 * navigation bar height is the gap between the display's real height and that usable height.
 */
package core.keyboard.base.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen size and orientation, in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean isLandscape(Context context) {
        // Any other value, undefined included, counts as not landscape.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the navigation bar that the display metrics leave out: the real height less the
     * usable height, 0 when the bar is drawn over the content.
     */
    public static int getBottomNavHeight(Context context) {
        final android.view.WindowManager windowManager =
                (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final android.util.DisplayMetrics realMetrics = new android.util.DisplayMetrics();
        // getRealMetrics includes system decorations, which the resources' metrics leave out.
        windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
        // A real height of 2400 px and a usable height of 2274 px give 126; the clamp at 0 keeps a
        // usable height above the real one from giving a negative.
        return Math.max(0, realMetrics.heightPixels - getScreenHeight(context));
    }
}
