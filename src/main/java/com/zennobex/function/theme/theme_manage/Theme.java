/*
 * Holds one theme's display data for the theme list: an image URL, name, id, type code and a
 * mutable selected flag. The type code picks which badge is visible, 1 for pro and 0 for free; any
 * other value hides both. The name, id and flag are read from outside this class; imageUrl has no
 * getter here.
 */
package com.zennobex.function.theme.theme_manage;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Theme {
    private final String imageUrl;
    private final String themeName;
    private final int themeId;
    private final int themeType;
    /**
     * This is the only mutable field. The repository sets it for the currently applied keyboard
     * theme.
     */
    private boolean selected;
    public static final Theme.Companion companion = new Theme.Companion(null);

    public final int getProVisibility() {
        return this.themeType == 1 ? View.VISIBLE : View.GONE;
    }

    public final int getFreeVisibility() {
        return this.themeType == 0 ? View.VISIBLE : View.GONE;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getThemeName() {
        return this.themeName;
    }

    public final int getThemeId() {
        return themeId;
    }

    public Theme(String imageUrl, String themeName, int themeId, int themeType) {
        this.imageUrl = imageUrl;
        this.themeName = themeName;
        this.themeId = themeId;
        this.themeType = themeType;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
}
}
