/*
 * Joins a fixed layout part, set once by the constructor, with an emoji part that can change
 * later. The emoji label is the switch: while it is non-null, the label, code and output text all
 * come from the emoji fields, even ones never set, so the code is then -1 and the output null. The
 * variants switch on their own field, emojiMoreKeys. Position and size are pixels inside the
 * keyboard view and drive hit-testing.
 */
package com.zennobex.keyboardview.keyboard;

import com.zennobex.keyboardview.keyboard.internal.MoreKey;

/**
 * A key of the keyboard: what it types, its variants and where it is drawn. An emoji variant
 * picked for the key (setEmoji*) takes the place of its label, code, output and variants until
 * cleared.
 */
public class Key {
    public static final int CODE_SHIFT = -1;
    public static final int CODE_OUTPUT_TEXT = -4;
    public static final int CODE_DELETE = -5;
    public static final int CODE_LANGUAGE_SWITCH = -14;
    public static final int CODE_ENTER = '\n';
    public static final int CODE_SPACE = ' ';

    private final String label;
    private final int code;
    private final String outputText;
    private final MoreKey[] moreKeys;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private String[] emojiMoreKeys;
    private String emojiLabel;
    /**
     * Returned by getCode only while emojiLabel is set.
     */
    private int emojiCode = -1;
    private String emojiOutputText;

    public Key(String label, int code, String outputText, MoreKey[] moreKeys, int x, int y, int width, int height) {
        this.label = label;
        this.code = code;
        this.outputText = outputText;
        this.moreKeys = moreKeys;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getLabel() {
        return emojiLabel != null ? emojiLabel : label;
    }

    public int getCode() {
        return emojiLabel != null ? emojiCode : code;
    }

    public String getOutputText() {
        return emojiLabel != null ? emojiOutputText : outputText;
    }

    public MoreKey[] getMoreKeys() {
        // Builds new MoreKey objects from the labels on every call, so each caller gets a fresh
        // array.
        return emojiMoreKeys != null ? MoreKey.fromLabels(emojiMoreKeys) : moreKeys;
    }

    public void setEmojiMoreKeys(String[] emojiMoreKeys) {
        this.emojiMoreKeys = emojiMoreKeys;
    }

    public void setEmojiLabel(String emojiLabel) {
        this.emojiLabel = emojiLabel;
    }

    public void setEmojiCode(int emojiCode) {
        this.emojiCode = emojiCode;
    }

    public void setEmojiOutputText(String emojiOutputText) {
        this.emojiOutputText = emojiOutputText;
    }

    /** Shift, delete, enter and the language key: drawn on the functional key background. */
    public boolean isFunctional() {
        // && binds tighter than ||, so this is true for any negative code except output text, or
        // for enter. Shift (-1), delete (-5) and language (-14) are functional; the emoji key (-4)
        // and space (32) are not. It reads the layout code, so an emoji override never changes it.
        return code < 0 && code != CODE_OUTPUT_TEXT || code == CODE_ENTER;
    }

    public boolean contains(int px, int py) {
        // Left and top edges are inside, right and bottom outside, so two keys sharing an edge
        // never both claim a point.
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
