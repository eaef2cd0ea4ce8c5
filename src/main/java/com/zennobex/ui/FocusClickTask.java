/*
 * Runnable that requests focus for a VtImeEditText and then calls its click listener directly
 * through callOnClick, in that order.
 */
package com.zennobex.ui;

final class FocusClickTask implements Runnable {
  final VtImeEditText editText;

  FocusClickTask(VtImeEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void run() {
    this.editText.requestFocus();
    this.editText.callOnClick();
  }
}
