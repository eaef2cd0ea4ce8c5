/*
 * Feeds each lifecycle update of the theme list into the ThemeAdapter. It casts the raw value to a
 * list and ignores null, so a null update keeps the list already shown.
 */
package com.zennobex.function.theme.theme_manage;

import androidx.lifecycle.Observer;

import java.util.List;

final class ThemeListObserver<T> implements Observer {
    final ThemeAdapter themeAdapter;

    ThemeListObserver(ThemeAdapter themeAdapter) {
        this.themeAdapter = themeAdapter;
    }

    @Override
    public void onChanged(Object it) {
        this.updateThemes((List) it);
    }

    public final void updateThemes(List<Theme> themes) {
        if (themes != null) {
            this.themeAdapter.setThemes(themes);
        }

    }
}
