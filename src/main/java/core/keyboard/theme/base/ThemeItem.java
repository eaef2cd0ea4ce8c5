/*
 * Holds one theme's values as set in the constructor; none can change afterwards, and all but the
 * public name are read through getters.
 */
package core.keyboard.theme.base;

/**
 * A keyboard theme as the keyboard draws it: its type (1 a bitmap theme, 3 an external theme,
 * others a theme made of style resources) and the style resource that holds its keyboardStyle and
 * uiModuleStyle. The version of the theme's format is taken and not kept: nothing reads it.
 */
public class ThemeItem {
    private final int type;
    private final int themeId;
    /** The name shown in the theme list. */
    public final String themeName;
    /**
     * ThemeStyler checks this style for a uiModuleStyle attribute; a -1 from that lookup means the
     * theme has no ui module.
     */
    private final int styleResId;

    public ThemeItem(int type, int themeId, String themeName, int styleResId, int version) {
        this.type = type;
        this.themeId = themeId;
        this.themeName = themeName;
        this.styleResId = styleResId;
    }

    public int getType() {
        return type;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getStyleResId() {
        return styleResId;
    }
}
