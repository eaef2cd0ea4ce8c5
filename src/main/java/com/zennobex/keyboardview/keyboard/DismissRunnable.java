/*
 * Dismisses the owning KeyboardManager's panel each time it is run, so that dismissal can be
 * passed around or posted as a Runnable.
 */
package com.zennobex.keyboardview.keyboard;

class DismissRunnable implements Runnable {

    final KeyboardManager owner;

    DismissRunnable(KeyboardManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.panel.dismiss();
    }

}
