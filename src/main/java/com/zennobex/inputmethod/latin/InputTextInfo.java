/*
 * Takes a snapshot of up to 64 characters on each side of the cursor at construction. A later
 * change to the field is not seen, so reading it again needs a new instance.
 */
package com.zennobex.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputConnection;

/**
 * The text around the cursor of the field the service is bound to, read when created.
 */
public class InputTextInfo {
    private static final int LENGTH = 64;
    private final String prefix;
    private final String suffix;

    public InputTextInfo(InputMethodService ime) {
        InputConnection ic = ime.getCurrentInputConnection();
        // No connection, or a null answer, gives empty strings, never null.
        prefix = ic == null ? "" : text(ic.getTextBeforeCursor(LENGTH, 0));
        suffix = ic == null ? "" : text(ic.getTextAfterCursor(LENGTH, 0));
    }

    private static String text(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }
}
