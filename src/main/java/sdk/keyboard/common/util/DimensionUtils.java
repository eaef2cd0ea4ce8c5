/*
 * Both methods read the display metrics of the context's resources.
 */
package sdk.keyboard.common.util;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels for the current display.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
        // and 26.75 cast gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
