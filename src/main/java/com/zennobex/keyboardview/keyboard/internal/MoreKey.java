/*
 * Wraps one label and derives its code and output text from it on each call. A single code point
 * is typed as that code with no output text. Anything else, whether several code points, empty or
 * null, is typed as CODE_OUTPUT_TEXT with the label as output.
 */
package com.zennobex.keyboardview.keyboard.internal;

import com.zennobex.keyboardview.keyboard.Key;

/**
 * One variant of a key, shown when the key is held. A label of one code point types that code;
 * a longer one (an emoji with a skin tone) is typed as output text.
 */
public class MoreKey {
    private final String label;

    public MoreKey(String label) {
        this.label = label;
    }

    public static MoreKey[] fromLabels(String[] labels) {
        MoreKey[] moreKeys = new MoreKey[labels.length];
        for (int i = 0; i < labels.length; i++) {
            moreKeys[i] = new MoreKey(labels[i]);
        }
        return moreKeys;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return isSingleCodePoint() ? label.codePointAt(0) : Key.CODE_OUTPUT_TEXT;
    }

    public String getOutputText() {
        return isSingleCodePoint() ? null : label;
    }

    private boolean isSingleCodePoint() {
        // Counts code points, not chars, so a letter outside the basic plane stored as a surrogate
        // pair still counts as one.
        return label != null && label.codePointCount(0, label.length()) == 1;
    }
}
