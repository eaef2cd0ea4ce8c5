package com.zennobex.keyboardview.keyboard;

import com.Elrano.multi_ad_l.TestApplication;

import app.common.keyboard.theme.KeyboardThemeManager;
import core.keyboard.theme.base.ThemeItem;

/**
 * The keyboard's managers' entry point.
 */
public final class KeyboardManager {
    private static final KeyboardManager INSTANCE = new KeyboardManager();

    private KeyboardManager() {
    }

    public static KeyboardManager getInstance() {
        return INSTANCE;
    }

    /** The theme the keyboard draws with: the current keyboard theme. */
    public ThemeItem getCurrentThemeItem() {
        return KeyboardThemeManager.getInstance().getCurrentTheme(TestApplication.getInstance());
    }
}
