/*
 * Subclasses build, for a given context, the list of theme items of their kind, typed as T.
 */
package core.keyboard.theme.base;

import android.content.Context;

import java.util.ArrayList;

/**
 * A source of theme items of one kind.
 */
public abstract class ThemeItemSource<T extends ThemeItem> {
    public abstract ArrayList<T> getItems(Context context);
}
