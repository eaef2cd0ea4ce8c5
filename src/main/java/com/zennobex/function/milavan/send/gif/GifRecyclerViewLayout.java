package com.zennobex.function.milavan.send.gif;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import milavan.ui.GifPanelView;

public final class GifRecyclerViewLayout extends GifPanelView {
  public GifRecyclerViewLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }
}
