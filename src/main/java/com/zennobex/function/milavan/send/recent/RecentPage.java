package com.zennobex.function.milavan.send.recent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.layout.RecentPageBinding;
import app.databinding.layout.ViewholderGifSearchBinding;

import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.search.GifItemViewHolder;

import java.util.ArrayList;

import milavan.ui.GifItemClickListener;
import milavan.ui.GifPanelView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The recent page of the GIF panel: the GIFs sent last, the latest first (GifViewModel's recent
 * list).
 */
public final class RecentPage extends GifPanelView {
  public RecentPage(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  // Kotlin default-argument constructor: bit 2 of the mask drops attrs
  public RecentPage(
    final Context context, final AttributeSet attrs, final int defaultsMask, final DefaultConstructorMarker marker) {
    // The marker argument is never read; only the mask decides what reaches the two-argument
    // constructor.
    this(context, (defaultsMask & 2) != 0 ? null : attrs);
  }

  public final void bind(final RecentPageBinding binding, final GifItemClickListener listener) {
    final RecentAdapter adapter = new RecentAdapter(listener);
    showGifs(binding.recyclerView, adapter);
    // The model sets the same list again on each change: the adapter gets a copy to compare with.
    getViewModel().getRecentGifsLive().observe(getLifecycleOwner(), gifs -> adapter.submitList(new ArrayList<>(gifs)));
  }

  static final class RecentAdapter extends ListAdapter<GifItem, GifItemViewHolder> {
    private final GifItemClickListener listener;

    RecentAdapter(final GifItemClickListener listener) {
      super(GifItem.GifItemDiffUtils.INSTANCE);
      this.listener = listener;
    }

    @Override
    public GifItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      return new GifItemViewHolder(ViewholderGifSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final GifItemViewHolder holder, final int position) {
      holder.bind(getItem(position), (view, item, itemPosition) -> listener.onGifClick(view, item), position);
    }
  }
}
