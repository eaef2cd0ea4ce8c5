/*
 * Wraps the input method subtype that was current when SdkManager.getKeyboardConfig ran; later
 * subtype changes do not reach an existing instance.
 */
package app.keyboard.config;

import android.view.inputmethod.InputMethodSubtype;

import inputmethod.ImeManager;

/**
 * The keyboard as the current keyboard language sets it up.
 */
public class KeyboardConfig {
    private final InputMethodSubtype subtype;

    KeyboardConfig(InputMethodSubtype subtype) {
        this.subtype = subtype;
    }

    /**
     * The key layout (qwerty, azerty, ...) that the subtype names; empty without a subtype.
     */
    public String getLayout() {
        // A subtype without the KEYBOARD_LAYOUT_SET extra also ends as the empty string, so
        // callers never get null.
        String layout = subtype == null ? null : subtype.getExtraValueOf(ImeManager.KEYBOARD_LAYOUT_SET);
        return layout == null ? "" : layout;
    }
}
