/*
 * Keeps one process-wide instance, created eagerly, holding the input method's keyboard view and
 * the open variants popup. The theme is looked up anew on every call, not cached.
 * showEmojiMoreKeys builds the variants container, measures it for its size, and shows it in a
 * popup just above the key, kept within the view's width. A pick commits the parent key through
 * the view and posts the dismissal to the main thread.
 */
package com.zennobex.keyboardview.keyboard;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.Elrano.multi_ad_l.TestApplication;
import com.zennobex.keyboardview.keyboard.emoji.EmojiMoreKeysContainer;

import app.common.keyboard.theme.KeyboardThemeManager;
import app.keyboard.compat.view.KeyboardView;
import core.keyboard.theme.base.ThemeItem;

/**
 * The keyboard's managers' entry point: the current theme, the keyboard view of the input method
 * (rebuilt by reloadKeyboard) and the keyboard's panel, the emoji variants of a held key.
 */
public final class KeyboardManager {
    private static final KeyboardManager INSTANCE = new KeyboardManager();

    /**
     * Bound to the main looper, so the posted dismissal and trace runnables run on the UI thread
     * once the current callback has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setKeyboardView runs; until then reloadKeyboard does nothing.
     */
    private KeyboardView keyboardView;
    /** The emoji variants of a held key, shown over it; DismissRunnable closes it. */
    PopupWindow panel;

    private KeyboardManager() {
    }

    public static KeyboardManager getInstance() {
        return INSTANCE;
    }

    /** The theme the keyboard draws with: the current keyboard theme. */
    public ThemeItem getCurrentThemeItem() {
        return KeyboardThemeManager.getInstance().getCurrentTheme(TestApplication.getInstance());
    }

    public void setKeyboardView(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    /** Lays the keys out again, after a change of the settings that shape them (the number row). */
    public void reloadKeyboard() {
        if (keyboardView != null) {
            keyboardView.reloadKeyboard();
        }
    }

    /**
     * Shows the variants of the key over it. The picked one is typed, stays on the key (the
     * container sets it there) and the variants close; the trace takes the time they opened.
     */
    public void showEmojiMoreKeys(KeyboardView view, Key key) {
        final EmojiMoreKeysContainer container = new EmojiMoreKeysContainer(view.getContext());
        container.setEmojiMoreKeysContainerListener((parentKey, parentLabel, selectedLabel, selectedCode) -> {
            view.commitKey(parentKey);
            // Posted, so the popup closes after this callback returns rather than inside it.
            handler.post(new DismissRunnable(this));
        });
        container.populateMoreKeys(key, key.getMoreKeys());
        // Measuring with UNSPECIFIED gives the container's natural size, which placing the popup
        // needs before it is shown.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        panel = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panel.setOutsideTouchable(true);
        // Frees the container's views and bitmaps whenever the popup closes, whether by a pick or
        // by a touch outside.
        panel.setOnDismissListener(() -> {
            container.removeAllViews();
            container.recycleBitmaps();
        });
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        // Clamps the popup's left edge inside the view: a key at x 900 in a 1080 px view with a
        // 300 px container gives min(900, 780) = 780.
        final int x = Math.max(0, Math.min(key.getX(), view.getWidth() - container.getMeasuredWidth()));
        // Window coordinates: the view's own offset plus the key's place, raised by the
        // container's height so the popup sits right on top of the key.
        panel.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + x,
                location[1] + key.getY() - container.getMeasuredHeight());
        handler.post(new EmojiEnterTimeRunnable(this));
    }
}
