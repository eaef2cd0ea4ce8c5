/*
 * A NestedScrollView that keeps one scroll-change listener in its own field. It calls that
 * listener from onScrollChanged after the base handling, passing the new and old offsets, and does
 * nothing when no listener is set.
 */
package com.zennobex.function.keyboardmenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class KeyboardMenuScrollView extends NestedScrollView {

    private OnScrollChangeListener scrollListener;

    public KeyboardMenuScrollView(Context context) {
        super(context);
    }

    public KeyboardMenuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardMenuScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    @Override
    public void setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener listener) {
        // Does not call super, so the listener is held only here and a new call replaces the
        // earlier one.
        this.scrollListener = listener;
    }
}
