/*
 * Gesture listener whose only override hands confirmed single taps to SimpleOnGestureListener,
 * which returns false, so taps are not consumed.
 */
package com.zennobex.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
  SingleTapListener() {
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    return super.onSingleTapConfirmed(e);
  }
}
