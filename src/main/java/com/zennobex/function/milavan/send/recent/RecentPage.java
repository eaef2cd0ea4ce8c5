/*
 * A GifPanelView with no behaviour of its own that only supplies constructors. One of them is a
 * synthetic constructor that the Kotlin default-argument pattern calls with a mask, and it passes
 * null attrs when bit 2 is set.
 */
package com.zennobex.function.milavan.send.recent;

import android.content.Context;
import android.util.AttributeSet;

import milavan.ui.GifPanelView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecentPage extends GifPanelView {
  public RecentPage(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  // Kotlin default-argument constructor: bit 2 of the mask drops attrs
  public RecentPage(
    final Context context, final AttributeSet attrs, final int defaultsMask, final DefaultConstructorMarker marker) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs);
  }
}
