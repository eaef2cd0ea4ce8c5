/*
 * Extends ThemeItem with the path of its background image, which is stored as given and not
 * checked.
 */
package base.ime.ui.theme.bitmap;

import core.keyboard.theme.base.ThemeItem;

/**
 * A theme (type 1) whose keyboard background is an image file.
 */
public class BitmapThemeItem extends ThemeItem {
    private final String imagePath;

    public BitmapThemeItem(int themeId, String themeName, int styleResId, String imagePath) {
        // Every instance gets type 1; the caller chooses the rest.
        super(1, themeId, themeName, styleResId, 1);
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
