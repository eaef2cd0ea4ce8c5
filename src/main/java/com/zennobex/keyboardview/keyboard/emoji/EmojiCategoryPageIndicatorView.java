/*
 * Draws a page indicator for a category: a thin strip across the bottom and a highlighted block
 * over the current page's share of the width. Callers set the colors, then the page count, then
 * the page id. Only setting the page id requests a redraw.
 */
package com.zennobex.keyboardview.keyboard.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import sdk.keyboard.common.util.DimensionUtils;

/**
 * A simple view that shows the page indicator for a category.
 */
public final class EmojiCategoryPageIndicatorView extends View {
    private final Paint highlightPaint = new Paint();
    private final Paint stripPaint = new Paint();
    private int categoryPageSize = 0;
    private int categoryPageId = 0;


    public EmojiCategoryPageIndicatorView(final Context context,final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiCategoryPageIndicatorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

    }

    public void setColors(final int highlightColor, final int stripColor) {
        highlightPaint.setColor(highlightColor);
        stripPaint.setColor(stripColor);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if(categoryPageSize <= 1) {
            //hide the indicator when no category or single page
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }

        final int height  = getHeight();
        // Each page gets an equal slot: a 300 px wide view with 3 pages gives 100 px slots, so
        // page id 1 highlights from 100 to 200.
        final float width   = getWidth() / (float)categoryPageSize;
        final float  x  = width * categoryPageId;

        // The 0.3 dp strip is drawn first so the full-height highlight paints over it.
        canvas.drawRect(0.0f, height * 1.0f - DimensionUtils.dpToPx(getContext(), 0.3f), getWidth(), height * 1.0f, stripPaint);
        canvas.drawRect(x, 0.0f, x + width, height * 1.0f, highlightPaint);
    }

    public void setCategoryPageId(final int id) {
        this.categoryPageId = id;
        invalidate();
    }

    /**
     * No invalidate here, so a new count shows on the next redraw, such as the one
     * setCategoryPageId requests.
     */
    public void setCategoryPageSize(final int size) {
        this.categoryPageSize = size;
    }
}
