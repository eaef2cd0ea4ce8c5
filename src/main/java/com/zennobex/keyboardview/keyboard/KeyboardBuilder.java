/*
 * Splits each row string on single spaces into labels, picks one key width that fits the widest
 * row, and walks each row left to right. Each add returns the x where the next key starts. Rows
 * stack from y 0, one row height apart, and the bottom row follows the last one at its own fixed
 * tenths of the width. Keys come back in row order, left to right.
 */
package com.zennobex.keyboardview.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;
import com.zennobex.keyboardview.keyboard.internal.MoreKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the keys of a KeyboardLayoutSet (res/values/keyboard.xml) over a width: the number row
 * when it is switched on, the letter rows with shift and delete round the last, and the bottom
 * row (language, emoji, comma, space, period, enter). Rows are centred on a common key width.
 */
public final class KeyboardBuilder {
    /**
     * In tenths of the width: language, emoji, comma, space, period, enter. The first five sum to
     * 8.25, and enter is sized as whatever is left, which is 1.75.
     */
    private static final float[] BOTTOM_ROW_UNITS = {1.25f, 1f, 1f, 4f, 1f, 1.75f};
    private static final float SIDE_KEY_UNITS = 1.5f;

    private KeyboardBuilder() {
    }

    public static List<Key> build(Context context, String layoutSet, int width) {
        final Resources res = context.getResources();
        final List<String[]> rows = new ArrayList<>();
        if (KeyboardSettings.isNumberRowShown(PreferenceManager.getDefaultSharedPreferences(context))) {
            rows.add(res.getString(R.string.keyboard_number_row).split(" "));
        }
        for (String row : res.getStringArray(getLayoutArray(layoutSet))) {
            rows.add(row.split(" "));
        }
        // Floor of 10 units. The last row also counts its shift and delete at 1.5 units each: for
        // 10-key rows and a 7-key last row, max(10, 7 + 3) = 10, so on 1080 px one unit is 108 px.
        float maxUnits = 10f;
        for (int i = 0; i < rows.size(); i++) {
            maxUnits = Math.max(maxUnits, rows.get(i).length + (i == rows.size() - 1 ? 2 * SIDE_KEY_UNITS : 0));
        }
        final float unit = width / maxUnits;
        final int rowHeight = res.getDimensionPixelSize(R.dimen.keyboard_row_height);
        final List<Key> keys = new ArrayList<>();
        int y = 0;
        for (int i = 0; i < rows.size(); i++, y += rowHeight) {
            final boolean last = i == rows.size() - 1;
            final String[] labels = rows.get(i);
            // Centres the row. With 1080 px, 9 labels and a 108 px unit, x starts at (1080 − 972)
            // / 2 = 54.
            float x = (width - (labels.length + (last ? 2 * SIDE_KEY_UNITS : 0)) * unit) / 2;
            if (last) {
                x = add(keys, res.getString(R.string.key_label_shift), Key.CODE_SHIFT, null, null, x, SIDE_KEY_UNITS * unit, y, rowHeight);
            }
            for (String label : labels) {
                // The code is the label's first code point, so labels must be non-empty; a longer
                // label still types only its first character.
                x = add(keys, label, label.codePointAt(0), null, null, x, unit, y, rowHeight);
            }
            if (last) {
                add(keys, res.getString(R.string.key_label_delete), Key.CODE_DELETE, null, null, x, SIDE_KEY_UNITS * unit, y, rowHeight);
            }
        }
        // The bottom row ignores the letter unit and starts at 0, so it always spans the whole
        // width whatever the row lengths.
        final float bottomUnit = width / 10f;
        final String emoji = res.getString(R.string.keyboard_emoji_key);
        float x = 0;
        x = add(keys, res.getString(R.string.key_label_language), Key.CODE_LANGUAGE_SWITCH, null, null, x, BOTTOM_ROW_UNITS[0] * bottomUnit, y, rowHeight);
        x = add(keys, emoji, Key.CODE_OUTPUT_TEXT, emoji,
                MoreKey.fromLabels(res.getString(R.string.keyboard_emoji_key_variants).split(" ")), x, BOTTOM_ROW_UNITS[1] * bottomUnit, y, rowHeight);
        x = add(keys, ",", ',', null, null, x, BOTTOM_ROW_UNITS[2] * bottomUnit, y, rowHeight);
        // Empty label; the key types through its output text.
        x = add(keys, "", Key.CODE_SPACE, " ", null, x, BOTTOM_ROW_UNITS[3] * bottomUnit, y, rowHeight);
        x = add(keys, ".", '.', null, null, x, BOTTOM_ROW_UNITS[4] * bottomUnit, y, rowHeight);
        // Sized as width − x, so rounding of the earlier keys never leaves a gap at the right
        // edge.
        add(keys, res.getString(R.string.key_label_enter), Key.CODE_ENTER, null, null, x, width - x, y, rowHeight);
        return keys;
    }

    private static float add(List<Key> keys, String label, int code, String outputText, MoreKey[] moreKeys,
                             float x, float keyWidth, int y, int height) {
        // Rounds both edges rather than the width, so each key ends exactly where the next begins:
        // x 54.4 with width 108.3 gives left 54 and right round(162.7) = 163, a width of 109.
        final int left = Math.round(x);
        keys.add(new Key(label, code, outputText, moreKeys, left, y, Math.round(x + keyWidth) - left, height));
        return x + keyWidth;
    }

    private static int getLayoutArray(String layoutSet) {
        // Any other name, qwerty included, falls through to the qwerty array; a null name throws
        // NullPointerException, as any switch on a null string does.
        switch (layoutSet) {
            case "azerty":
                return R.array.keyboard_layout_azerty;
            case "qwertz":
                return R.array.keyboard_layout_qwertz;
            case "east_slavic":
                return R.array.keyboard_layout_east_slavic;
            default:
                return R.array.keyboard_layout_qwerty;
        }
    }
}
