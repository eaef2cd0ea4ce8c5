package com.zennobex.keyboardview.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//custom layout manager to make scroll slower
public class CustomSGLayoutManager extends GridLayoutManager {

    /**
     * Fraction of the requested dx handed to the superclass while settling; 0.3 turns dx 100 into
     * 30.
     */
    private double scrollFactor = 0.3;
    private int scrollState;

    public CustomSGLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomSGLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {//only settling scrolls by a fraction of the requested distance
            return super.scrollHorizontallyBy(dx, recycler, state);
        } else {
            // The cast truncates toward zero, so dx between -3 and 3 becomes 0; a return of 0 then
            // counts as fully consumed and dx is reported.
            int scrolled = super.scrollHorizontallyBy((int) (scrollFactor * dx), recycler, state);
            //report the full distance when the scaled scroll was fully consumed
            if (scrolled == (int) (scrollFactor * dx)) {
                scrolled = dx;
            }
            return scrolled;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only SCROLL_STATE_SETTLING makes scrollHorizontallyBy scale dx.
        this.scrollState = state;

    }
}
