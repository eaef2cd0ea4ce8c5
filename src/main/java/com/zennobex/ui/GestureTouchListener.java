/*
 * Touch listener that passes each touch event to a GestureDetector and returns the detector's
 * result as the consumed flag. When that result is false, the view's own onTouchEvent still runs.
 */
package com.zennobex.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
  final GestureDetector gestureDetector;

  GestureTouchListener(GestureDetector detector) {
    this.gestureDetector = detector;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // False means the event was not consumed here, so normal view touch handling continues.
    return this.gestureDetector.onTouchEvent(event);
  }
}
