/*
 * Built-in themes are created only in this package, each with the fixed type and a style resource.
 */
package app.common.keyboard.theme;

import core.keyboard.theme.base.ThemeItem;

/**
 * One of the app's built-in keyboard themes: a theme made of style resources (type 0).
 */
public final class KeyboardTheme extends ThemeItem {
    public static final int TYPE_BUILT_IN = 0;

    KeyboardTheme(int themeId, String themeName, int styleResId) {
        super(TYPE_BUILT_IN, themeId, themeName, styleResId, 1);
    }
}
