/*
 * ImageView whose height is derived from its measured width and an adjustable aspect ratio, so it
 * keeps one shape at any width.
 */
package com.zennobex.function.milavan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class MilaVanImageView extends ImageView {
  /**
   * Width-to-height ratio; the default of 1.5 gives a landscape shape.
   */
  private float aspectRatio = 1.5f;

  public MilaVanImageView(final Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public MilaVanImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(attrs, "attrs");
  }

  public MilaVanImageView(
    final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(attrs, "attrs");
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int width = getMeasuredWidth();
    // Height is the width divided by the ratio, then truncated. For example, 301 px at 1.5 gives
    // 200.67, which becomes 200; the height the parent asked for is discarded.
    setMeasuredDimension(width, (int)(width / aspectRatio));
  }

  public final void setAspectRatio(final float aspectRatio) {
    this.aspectRatio = aspectRatio;
    // Without this call the new ratio would only take effect at the next measure pass triggered by
    // something else.
    requestLayout();
  }
}
