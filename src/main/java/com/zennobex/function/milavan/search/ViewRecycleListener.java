/*
 * Keeps the fragment's collection of attached cells in step with the RecyclerView; a cell that
 * leaves the window has its Glide load cancelled and Glide's memory cache emptied before it is
 * removed.
 */
package com.zennobex.function.milavan.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRecycleListener implements RecyclerView.OnChildAttachStateChangeListener {
    final GifSearchFragment owner;

    ViewRecycleListener(GifSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Glide.with(this.owner.getContext()).clear(view);
        // Empties the whole memory cache, not just this cell's entry, on every detach.
        Glide.get(this.owner.getContext()).clearMemory();
        GifSearchFragment.getItems(this.owner).remove(view);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        GifSearchFragment.getItems(this.owner).add(view);
    }
}
