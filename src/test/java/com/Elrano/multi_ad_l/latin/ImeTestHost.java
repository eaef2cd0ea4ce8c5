/*
 * Drives the input method end to end under Robolectric. The constructor builds the service and a
 * host activity, stacks the editor and the input view in one FrameLayout, focuses the editor and
 * starts input on its connection. It then idles the main looper and only after that looks up the
 * keyboard view, so keys are laid out before any test reads them. Keys are found by label or code.
 * type and tap turn characters into shift and key taps, each being a down and an up dispatched
 * through the window and followed by an idle.
 */
package com.Elrano.multi_ad_l.latin;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.keyboard.compat.view.KeyboardView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.keyboardview.keyboard.Key;

import org.robolectric.Robolectric;

import java.util.Objects;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs LatinIME as the system would: the service created, its input view shown over a host
 * activity whose EditText is the current input, input started on it. Keys are tapped by touches
 * given to the window at the key's place.
 */
public final class ImeTestHost {
    public final LatinIME ime;
    public final Activity activity;
    public final EditText editor;
    public final View inputView;
    public final KeyboardView keyboardView;

    public ImeTestHost(int imeOptions) {
        ime = Robolectric.buildService(LatinIME.class).create().get();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        editor.setImeOptions(imeOptions);
        // Any action other than IME_ACTION_NONE makes the editor single-line so that action
        // applies. With IME_ACTION_NONE it stays multi-line, which the Enter test relies on to get
        // a newline.
        if (imeOptions != EditorInfo.IME_ACTION_NONE) {
            editor.setSingleLine();
        }
        final FrameLayout root = new FrameLayout(activity);
        root.addView(editor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputView = ime.onCreateInputView();
        // The input view is added after the editor and fills the parent, so it lies on top and
        // window touches at a key's place reach the keyboard rather than the editor.
        root.addView(inputView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        editor.requestFocus();
        final EditorInfo info = new EditorInfo();
        // startInput hands the service an InputConnection to this editor. onStartInputView follows
        // with the same EditorInfo, in the order the platform uses when input starts.
        ime.onCreateInputMethodInterface().startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        // Idling runs the posted layout work, and keyboardView and its key positions are read only
        // after it.
        idle();
        keyboardView = inputView.findViewById(R.id.keyboard_view);
    }

    public static void idle() {
        // Runs every task queued on the paused main looper, so posted layout and handler work is
        // finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The key with this label ("space" for the space bar), or null. */
    public Key findKey(String label) {
        for (Key key : keyboardView.getKeys()) {
            // && binds tighter than ||, so "space" matches the key with CODE_SPACE whatever its
            // label, and any other label must match exactly. The first matching key in getKeys
            // order wins.
            if (label.equals(key.getLabel()) || label.equals("space") && key.getCode() == Key.CODE_SPACE) {
                return key;
            }
        }
        return null;
    }

    public Key keyWithCode(int code) {
        // Throws NoSuchElementException when no key has the code, whereas findKey returns null.
        return keyboardView.getKeys().stream().filter(k -> k.getCode() == code).findFirst().orElseThrow();
    }

    public Key key(String label) {
        // Fails at once, with the label as the message, rather than letting a null key reach tap.
        return Objects.requireNonNull(findKey(label), label);
    }

    /** Taps the key of each character; shift before an upper-case letter. */
    public void type(String text) {
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            // Shift is tapped before each capital and keys are found by lower-case label, so "Hi"
            // becomes taps on shift, h and i.
            if (Character.isUpperCase(c)) {
                tap(key(activity.getString(R.string.key_label_shift)));
            }
            tap(key(c == ' ' ? "space" : String.valueOf(Character.toLowerCase(c))));
        }
    }

    public void tap(Key key) {
        touch(key, MotionEvent.ACTION_DOWN);
        touch(key, MotionEvent.ACTION_UP);
        // Idling after the up lets the key's effect reach the editor before the next tap or
        // assertion.
        idle();
    }

    /** A finger at the key's place in the window: whatever lies over the key takes it. */
    public void touch(Key key, int action) {
        final long now = SystemClock.uptimeMillis();
        final int[] at = new int[2];
        // Key coordinates are relative to the keyboard view, so its window offset is added.
        // Example: with the view at (0, 800) and a key at x 30, y 10, sized 60 by 80, the touch
        // lands at (60, 850).
        keyboardView.getLocationInWindow(at);
        final MotionEvent event = MotionEvent.obtain(now, now, action,
                at[0] + key.getX() + key.getWidth() / 2f, at[1] + key.getY() + key.getHeight() / 2f, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }
}
