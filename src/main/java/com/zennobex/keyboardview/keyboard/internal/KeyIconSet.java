/*
 * Maps icon ids to names and drawables through two arrays of equal length, so an id is valid in
 * both or in neither. Out-of-range ids give the name "unknown" and a null drawable instead of
 * throwing.
 */
package com.zennobex.keyboardview.keyboard.internal;

import android.graphics.drawable.Drawable;

/**
 * The keyboard's key icons by icon id. An icon id is the index of its name below; 0 is no icon.
 */
public final class KeyIconSet {
    /**
     * The order is the id: enter_key is 8, and inserting a name shifts every later id.
     */
    private static final String[] ICON_NAMES = {
            "undefined", "shift_key", "shift_key_shifted", "shift_key_shifted_lock", "delete_key",
            "settings_key", "space_key", "space_key_for_number_layout", "enter_key", "go_key",
            "search_key", "send_key", "next_key", "done_key", "previous_key", "tab_key",
            "shortcut_key", "language_switch_key", "zwnj_key", "zwj_key", "emoji_action_key",
            "emoji_normal_key"};

    /**
     * One slot per name, null until a drawable is put there.
     */
    private final Drawable[] icons = new Drawable[ICON_NAMES.length];

    private static boolean isValidIconId(int iconId) {
        return iconId >= 0 && iconId < ICON_NAMES.length;
    }

    public static String getIconName(int iconId) {
        return isValidIconId(iconId) ? ICON_NAMES[iconId] : "unknown";
    }

    /** Null when no icon was set for the id. */
    public Drawable getIconDrawable(int iconId) {
        return isValidIconId(iconId) ? icons[iconId] : null;
    }
}
