/*
 * Adds grid spacing around RecyclerView items from their column position, spreading the gaps so
 * every column ends up the same width. With includeEdge the outer edges and the top of the first
 * row also get spacing; without it, spacing appears only between items.
 */
package com.zennobex.function.theme.theme_manage;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int columnCount;
    private final int spacing;
    private final boolean includeEdge;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.columnCount;
        if (this.includeEdge) {
            // With columnCount 2 and spacing 20, column 0 gets left 20 and right 10, and column 1
            // gets left 10 and right 20. The middle gap is 10 + 10 = 20, matching the outer edges.
            outRect.left = this.spacing - column * this.spacing / this.columnCount;
            outRect.right = (column + 1) * this.spacing / this.columnCount;
            if (position < this.columnCount) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        } else {
            // With columnCount 2 and spacing 20, column 0 gets left 0 and right 10, and column 1
            // gets left 10 and right 0. The outer edges stay flush.
            outRect.left = column * this.spacing / this.columnCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.columnCount;
            if (position >= this.columnCount) {
                outRect.top = this.spacing;
            }
        }

    }

    public ItemSpacingDecoration(int columnCount, int spacing, boolean includeEdge) {
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

}
