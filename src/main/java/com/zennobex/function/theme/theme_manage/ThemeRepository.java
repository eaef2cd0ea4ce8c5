/*
 * Builds the theme list from KeyboardThemeManager and reports it through a ThemesListener. It is
 * an eager singleton, reached through getInstance or its Companion.
 */
package com.zennobex.function.theme.theme_manage;

import com.Elrano.multi_ad_l.TestApplication;

import app.common.keyboard.theme.KeyboardTheme;
import app.common.keyboard.theme.KeyboardThemeManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ThemeRepository {
    /**
     * Runs synchronously. The listener is called exactly once, on the caller's thread, with the
     * full list, which may be empty. Order follows getAllThemes.
     */
    public final void loadThemes(ThemesListener listener) {
        KeyboardTheme currentTheme = KeyboardThemeManager.getInstance().getCurrentTheme(TestApplication.getInstance());
        ArrayList<KeyboardTheme> keyboardThemes = KeyboardThemeManager.getInstance().getAllThemes(TestApplication.getInstance());
        ArrayList<Theme> themes = new ArrayList<>();
        for (KeyboardTheme keyboardTheme : keyboardThemes) {
            // Intrinsics.areEqual is a null-safe equals, so a null current theme simply leaves
            // every item unselected.
            boolean isSelected = Intrinsics.areEqual(currentTheme, keyboardTheme);
            String themeName = keyboardTheme.themeName;
            int themeId = keyboardTheme.getThemeId();

            // Every theme gets the same fixed image URL and type 0, so each shows the free badge.
            Theme theme = new Theme("https://www.hostinger.com/tutorials/wp-content/uploads/sites/2/2017/05/how-to-create-wordpres-child-theme.png", themeName, themeId, 0);
            theme.setSelected(isSelected);
            themes.add(theme);
        }
        listener.onThemesLoaded(themes);
    }

    public final KeyboardTheme getCurrentTheme() {
        return KeyboardThemeManager.getInstance().getCurrentTheme(TestApplication.getInstance());
    }
    public static final ThemeRepository.Companion companion = new ThemeRepository.Companion(null);
    /**
     * The instance is created when the class loads, and Companion.getInstance returns this same
     * object.
     */
    private static final ThemeRepository instance = new ThemeRepository();

    public static final ThemeRepository getInstance() {
        return instance;
    }

    public static final class Companion {
        public final ThemeRepository getInstance() {
            return ThemeRepository.getInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public interface ThemesListener {
        void onThemesLoaded(ArrayList<Theme> themes);
    }
}
