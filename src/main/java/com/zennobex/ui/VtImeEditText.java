package com.zennobex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field inside the keyboard's own panels (GIF search). While its input is started it takes
 * the focus, so the keyboard's keys type into it.
 */
public class VtImeEditText extends EditText {
  public VtImeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void startInput() {
    post(new FocusClickTask(this));
  }

  public void stopInput() {
    clearFocus();
  }
}
