/*
 * ImageView that sets its height from its measured width divided by aspectRatio, which starts at
 * 1.5. For example, a width of 300 gives a height of 200.
 */
package com.zennobex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class VtRatioImageView extends ImageView {
    /**
     * Width divided by height; larger values give shorter views.
     */
    private float aspectRatio = 1.5f;

    public VtRatioImageView(Context context) {
        super(context);
    }

    public VtRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VtRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The int cast truncates: a width of 301 gives 200.67, which becomes 200. A ratio of 0
        // gives Infinity, which the cast turns into Integer.MAX_VALUE.
        int height = (int) (width / aspectRatio);
        // This replaces the height that super computed, so heightMeasureSpec has no effect on the
        // final size.
        setMeasuredDimension(width, height);
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Asks for a new layout pass so the next onMeasure applies the new ratio.
        requestLayout();
    }
}
