/*
 * Copies each qualifying key's lowercased code and bounds into arrays and finds the key nearest to
 * a point. fromKeys filters the keys, and the constructor fills five arrays that share one index
 * per key. getNearestCode then scans those arrays in a single pass. The keyboard and grid sizes
 * are only stored as public fields; the nearest-key lookup does not read them.
 */
package com.zennobex.keyboardview.keyboard;

import androidx.annotation.NonNull;

import com.zennobex.inputmethod.keyboard.ProximityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the code, position and size of each key that needs proximity info.
 */
public class KeyPositionTable {

    public final int keyboardWidth;
    public final int keyboardHeight;
    public final int gridWidth;
    public final int gridHeight;
    /**
     * These arrays run in parallel: index i in each one describes the same key, in the order of
     * the list given to the constructor.
     */
    private final int[] codes;
    private final int[] xCoords;
    private final int[] yCoords;
    private final int[] widths;
    private final int[] heights;

    public KeyPositionTable(@NonNull final ArrayList<Key> keys,
                            final int keyboardWidth,
                            final int keyboardHeight,
                            final int gridWidth,
                            final int gridHeight) {
        this.keyboardWidth = keyboardWidth;
        this.keyboardHeight = keyboardHeight;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;

        codes = new int[keys.size()];
        xCoords = new int[keys.size()];
        yCoords = new int[keys.size()];
        widths = new int[keys.size()];
        heights = new int[keys.size()];
        for (int i = 0; i < keys.size(); i++) {
            final Key key = keys.get(i);
            // Codes are lowercased, so 'A' and 'a' are stored alike, and getNearestCode returns
            // the lowercased value.
            codes[i] = Character.toLowerCase(key.getCode());
            xCoords[i] = key.getX();
            yCoords[i] = key.getY();
            widths[i] = key.getWidth();
            heights[i] = key.getHeight();
        }
    }

    /**
     * Keeps only keys for which ProximityInfo.needsProximityInfo is true and whose code is not
     * ','. A comma key can therefore never be reported as nearest.
     */
    @NonNull
    public static KeyPositionTable fromKeys(List<Key> keys,
                                            final int keyboardWidth,
                                            final int keyboardHeight,
                                            final int gridWidth,
                                            final int gridHeight) {
        final ArrayList<Key> list = new ArrayList<>();
        for (Key key : keys) {
            if (ProximityInfo.needsProximityInfo(key) && key.getCode() != ',') {
                list.add(key);
            }
        }
        return new KeyPositionTable(list, keyboardWidth, keyboardHeight, gridWidth, gridHeight);
    }

    /**
     * The stored (lowercased) code of the key nearest to the point, by the distance to its bounds;
     * -1 for an empty table.
     */
    public int getNearestCode(final int x, final int y) {
        int nearest = -1;
        long nearestDistance = Long.MAX_VALUE;
        for (int i = 0; i < codes.length; i++) {
            // This is the gap from x to the key's inclusive span [x, x+width-1]: zero inside it,
            // otherwise the distance to the nearer edge. Example: a key at x=10 with width 20
            // spans 10..29, so a touch at x=35 gives 35-29=6.
            final long dx = Math.max(0, Math.max(xCoords[i] - x, x - (xCoords[i] + widths[i] - 1)));
            final long dy = Math.max(0, Math.max(yCoords[i] - y, y - (yCoords[i] + heights[i] - 1)));
            // Squares are taken in long so that large gaps cannot overflow. The strict < keeps the
            // earlier key when two keys tie, and a point inside a key gives distance 0.
            if (dx * dx + dy * dy < nearestDistance) {
                nearestDistance = dx * dx + dy * dy;
                nearest = codes[i];
            }
        }
        return nearest;
    }

}
