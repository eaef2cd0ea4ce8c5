/*
 * Keeps one static reference to the field whose input is started. startInput builds an input
 * connection from an empty EditorInfo, stores it and makes this field the started one, while the
 * focus task is posted to run later. stopInput clears focus and releases the reference only if
 * this field still holds it, so stopping a field that was already replaced leaves the newer one
 * started.
 */
package com.zennobex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * A text field inside the keyboard's own panels (GIF search). While its input is started it takes
 * the focus, and the keyboard's keys type into it (LatinIME.getTextInput hands out its connection).
 */
public class VtImeEditText extends EditText {
  private static VtImeEditText started;
  private InputConnection inputConnection;

  public VtImeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void startInput() {
    post(new FocusClickTask(this));
    inputConnection = onCreateInputConnection(new EditorInfo());
    started = this;
  }

  public void stopInput() {
    clearFocus();
    if (started == this) {
      started = null;
    }
  }

  /** The connection of the field whose input is started, or null when none is. */
  public static InputConnection getStartedInput() {
    // Returns the connection saved by startInput, not a fresh one.
    return started == null ? null : started.inputConnection;
  }
}
