/*
 * A single shared listener on the system clipboard that keeps copied texts in an in-memory list.
 * listen must run before any change can arrive, because the callback reads the stored
 * ClipboardManager. The panel then reads copies of the list and removes or clears entries by
 * index.
 */
package com.zennobex.function.keyboardclipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts copied to the system clipboard while the keyboard runs, newest first. A text copied
 * again moves to the top.
 */
public final class ClipboardHistory implements ClipboardManager.OnPrimaryClipChangedListener {
    private static final ClipboardHistory INSTANCE = new ClipboardHistory();

    private final List<String> items = new ArrayList<>();
    private ClipboardManager clipboardManager;

    private ClipboardHistory() {
    }

    public static ClipboardHistory getInstance() {
        return INSTANCE;
    }

    /** Listens to the clipboard of this context (the keyboard's), in place of any earlier one. */
    public void listen(Context context) {
        // The old manager is unregistered first so it no longer calls this object once another
        // context's manager takes over.
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(this);
        }
        clipboardManager = context.getSystemService(ClipboardManager.class);
        clipboardManager.addPrimaryClipChangedListener(this);
    }

    @Override
    public void onPrimaryClipChanged() {
        final ClipData clip = clipboardManager.getPrimaryClip();
        // Only the first item's text counts. A clip with no items, or a non-text item whose
        // getText is null, is skipped by the empty check below.
        final CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (!TextUtils.isEmpty(text)) {
            // Removing the equal string before inserting keeps each text once: copying "a", then
            // "b", then "a" again leaves [a, b], not [a, b, a].
            items.remove(text.toString());
            items.add(0, text.toString());
        }
    }

    /** A copy of the texts, newest first. */
    public List<String> getItems() {
        // Because this is a copy, a caller can change the returned list without touching the
        // history.
        return new ArrayList<>(items);
    }

    /**
     * The index follows the newest-first order of getItems; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void removeAt(int index) {
        items.remove(index);
    }

    public void clear() {
        items.clear();
    }
}
