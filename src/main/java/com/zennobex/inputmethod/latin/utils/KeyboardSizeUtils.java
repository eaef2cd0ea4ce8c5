/*
 * Computes pixel sizes on every call from resources and the current number-row switch; nothing is
 * cached. A switch change is therefore seen by the next call, and callers must ask again after it.
 */
package com.zennobex.inputmethod.latin.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;

import sdk.keyboard.common.util.DimensionUtils;

/**
 * Size of the key area: its rows (one more with the number row) times the row height, as wide as
 * the screen. The toolbar above the keys is the extra height.
 */
public final class KeyboardSizeUtils {
    private KeyboardSizeUtils() {
    }

    public static int getKeyboardHeight(Context context) {
        // Configured rows plus one when the number row is on; with 4 rows and a 50 px row height
        // that gives 5 × 50 = 250 px instead of 200.
        final int rows = context.getResources().getInteger(R.integer.config_keyboard_rows)
                + (KeyboardSettings.isNumberRowShown(PreferenceManager.getDefaultSharedPreferences(context)) ? 1 : 0);
        return rows * context.getResources().getDimensionPixelSize(R.dimen.keyboard_row_height);
    }

    public static int getKeyboardWidth(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    /**
     * Always 0, so the key area starts at the screen's left edge and spans the full width.
     */
    public static int getLeft() {
        return 0;
    }

    public static int getExtraHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.keyboard_toolbar_height);
    }
}
