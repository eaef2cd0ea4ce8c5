/*
 * A single shared catalog of external theme items for the ThemeItemSource API. Callers reach it
 * only through getInstance, and every getItems call returns the same static list object rather
 * than a copy, so any change a caller makes to that list is seen by all later callers.
 */
package com.zennobex.keyboardview.theme.external;

import android.content.Context;

import java.util.ArrayList;

import core.keyboard.theme.base.ThemeItemSource;

public class ExternalThemeCatalog extends ThemeItemSource<ExternalThemeItem> {
    /**
     * Built eagerly when the class initializes; with the constructor private, this is the one
     * instance the class hands out.
     */
    private static final ExternalThemeCatalog INSTANCE = new ExternalThemeCatalog();
    /**
     * Static and returned by reference, so it is shared by the singleton and by every caller of
     * getItems.
     */
    private static final ArrayList<ExternalThemeItem> items = new ArrayList<>();

    private ExternalThemeCatalog() { }

    public static ExternalThemeCatalog getInstance() {
        return INSTANCE;
    }

    @Override
    public ArrayList<ExternalThemeItem> getItems(Context context) {
        return items;
    }
}
