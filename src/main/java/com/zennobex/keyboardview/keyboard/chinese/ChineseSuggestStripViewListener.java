/*
 * Single-method callback for the Chinese strip's owner, who maps the index back into the strip's
 * list.
 */
package com.zennobex.keyboardview.keyboard.chinese;

/** Told of the candidate the user tapped on the Chinese strip, by its index in the strip's list. */
public interface ChineseSuggestStripViewListener {
    void onSuggestionPicked(int index);
}
