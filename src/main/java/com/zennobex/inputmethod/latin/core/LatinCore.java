/*
 * Static holder for the core's settings and input handler. getSettings returns null until init has
 * run, and each call to init replaces the settings with a fresh CoreSettings.
 */
package com.zennobex.inputmethod.latin.core;

import android.content.Context;

import com.zennobex.inputmethod.latin.input.InputHandler;

/**
 * The input core: its settings and the input handler that the agent attached.
 */
public final class LatinCore {
    private static CoreSettings settings;
    private static InputHandler inputHandler;

    private LatinCore() {
    }

    public static void init(Context context) {
        settings = new CoreSettings();
    }

    public static CoreSettings getSettings() {
        return settings;
    }

    public static void setInputHandler(InputHandler handler) {
        // Replaces any handler set before; it is held in a static field for the life of the
        // process.
        inputHandler = handler;
    }
}
