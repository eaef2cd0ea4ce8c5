/*
 * Wires one tag's paged GIF list into this page's RecyclerView. bind builds a search adapter whose
 * item clicks go to the listener without the position, hands it to showGifs, and submits each
 * PagedList the view model emits for the tag. The view model and lifecycle owner must be set
 * first, as GifPage.share does.
 */
package com.zennobex.function.milavan.send.gif;

import android.content.Context;
import android.util.AttributeSet;

import app.databinding.layout.GifRecyclerViewLayoutBinding;

import com.zennobex.function.milavan.search.GifSearchAdapter;

import kotlin.jvm.internal.Intrinsics;
import milavan.ui.GifItemClickListener;
import milavan.ui.GifPanelView;

/**
 * A category page of the GIF panel: the GIFs of one tag, loaded from the web API a page at a time
 * as the list scrolls (GifViewModel.getPagedGifs).
 */
public final class GifRecyclerViewLayout extends GifPanelView {
  public GifRecyclerViewLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public final void bind(final GifRecyclerViewLayoutBinding binding, final String tag, final GifItemClickListener listener) {
    final GifSearchAdapter adapter = new GifSearchAdapter(getContext(), (view, item, position) -> listener.onGifClick(view, item));
    showGifs(binding.recyclerView, adapter);
    getViewModel().getPagedGifs(tag).observe(getLifecycleOwner(), adapter::submitList);
  }
}
