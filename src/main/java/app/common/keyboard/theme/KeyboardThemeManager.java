/*
 * A single shared instance builds the four built-in themes on first request, naming them from
 * string resources through the caller's context, and serves every lookup from that list. getTheme
 * scans it by id, and getCurrentTheme resolves the stored id through getTheme. setCurrentTheme
 * only writes the id, so the change shows on the next read.
 */
package app.common.keyboard.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import java.util.ArrayList;

/**
 * The app's built-in keyboard themes and the current one, whose id is kept in the default
 * preferences. The first theme is current until another is chosen.
 */
public final class KeyboardThemeManager {
    private static final String PREF_KEYBOARD_THEME_ID = "keyboard_theme_id";

    private static final KeyboardThemeManager INSTANCE = new KeyboardThemeManager();

    /**
     * Null until the first getAllThemes call; the names are read once, from that call's context.
     */
    private ArrayList<KeyboardTheme> themes;

    private KeyboardThemeManager() {
    }

    public static KeyboardThemeManager getInstance() {
        return INSTANCE;
    }

    /** The same theme objects on every call, so a theme equals itself across reads. */
    public synchronized ArrayList<KeyboardTheme> getAllThemes(Context context) {
        if (themes == null) {
            themes = new ArrayList<>();
            themes.add(new KeyboardTheme(1, context.getString(R.string.keyboard_theme_light), R.style.KeyboardTheme_Light));
            themes.add(new KeyboardTheme(2, context.getString(R.string.keyboard_theme_dark), R.style.KeyboardTheme_Dark));
            themes.add(new KeyboardTheme(3, context.getString(R.string.keyboard_theme_ocean), R.style.KeyboardTheme_Ocean));
            themes.add(new KeyboardTheme(4, context.getString(R.string.keyboard_theme_rose), R.style.KeyboardTheme_Rose));
        }
        return themes;
    }

    /** Null when no built-in theme has the id. */
    public KeyboardTheme getTheme(Context context, int themeId) {
        for (KeyboardTheme theme : getAllThemes(context)) {
            if (theme.getThemeId() == themeId) {
                return theme;
            }
        }
        return null;
    }

    public KeyboardTheme getCurrentTheme(Context context) {
        // With nothing stored, the default 0 matches none of the ids 1 to 4, so getTheme gives
        // null and the first theme, id 1, is used.
        KeyboardTheme theme = getTheme(context, getPreferences(context).getInt(PREF_KEYBOARD_THEME_ID, 0));
        return theme != null ? theme : getAllThemes(context).get(0);
    }

    public void setCurrentTheme(Context context, int themeId) {
        // The id is stored as given, unchecked; apply() writes in the background, and an unknown
        // id reads back as the first theme.
        getPreferences(context).edit().putInt(PREF_KEYBOARD_THEME_ID, themeId).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
