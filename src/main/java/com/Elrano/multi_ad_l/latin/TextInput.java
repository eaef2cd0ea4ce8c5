/*
 * Forwards every call to the given InputConnection.
 */
package com.Elrano.multi_ad_l.latin;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The current input connection as the keyboard types into it; commitText also takes whether the
 * cursor goes after the text (or before it).
 */
public final class TextInput extends InputConnectionWrapper {

    TextInput(InputConnection target) {
        // false makes the target fixed, so setTarget cannot replace it later.
        super(target, false);
    }

    public boolean commitText(CharSequence text, boolean cursorAfter) {
        // 1 puts the cursor right after the committed text, and 0 puts it right before.
        return commitText(text, cursorAfter ? 1 : 0);
    }
}
