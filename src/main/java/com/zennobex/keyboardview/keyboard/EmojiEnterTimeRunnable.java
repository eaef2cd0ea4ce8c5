/*
 * Wraps the static KeyboardTrace.getEmojiEnterTime() call in a Runnable, which keeps a reference
 * to a KeyboardManager owner.
 */
package com.zennobex.keyboardview.keyboard;

import com.zennobex.keyboardtrace.KeyboardTrace;

class EmojiEnterTimeRunnable implements Runnable {

    final KeyboardManager owner;

    EmojiEnterTimeRunnable(KeyboardManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardTrace.getEmojiEnterTime();
    }
}
