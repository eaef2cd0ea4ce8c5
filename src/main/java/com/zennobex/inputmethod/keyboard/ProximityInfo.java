/*
 * Maps a touch point to a key in two passes. The first pass returns the first key in list order
 * whose bounds contain the point. Failing that, the second pass takes the nearest code from a
 * KeyPositionTable built from the keys with a 32 by 16 grid and matches it against the lower-cased
 * codes of character keys. Returns null when neither pass finds a key.
 */
package com.zennobex.inputmethod.keyboard;

import com.zennobex.keyboardview.keyboard.Key;
import com.zennobex.keyboardview.keyboard.KeyPositionTable;

import java.util.List;

/**
 * Finds the key under a touch: the key whose bounds hold the point, else the character key of the
 * position table nearest to it (a touch in the margin beside a row).
 */
public class ProximityInfo {
    private static final int GRID_WIDTH = 32;
    private static final int GRID_HEIGHT = 16;

    private final List<Key> keys;
    private final KeyPositionTable table;

    public ProximityInfo(List<Key> keys, int keyboardWidth, int keyboardHeight) {
        this.keys = keys;
        this.table = KeyPositionTable.fromKeys(keys, keyboardWidth, keyboardHeight, GRID_WIDTH, GRID_HEIGHT);
    }

    /** Keys that type a character take part in proximity; function keys do not. */
    public static boolean needsProximityInfo(Key key) {
        return key.getCode() >= Key.CODE_SPACE;
    }

    public Key getKeyAt(int x, int y) {
        for (Key key : keys) {
            if (key.contains(x, y)) {
                return key;
            }
        }
        final int code = table.getNearestCode(x, y);
        for (Key key : keys) {
            // Lower-casing lets an upper-case key code match; for example, a key whose code is 'A'
            // matches a nearest code of 'a'.
            if (needsProximityInfo(key) && Character.toLowerCase(key.getCode()) == code) {
                return key;
            }
        }
        return null;
    }
}
