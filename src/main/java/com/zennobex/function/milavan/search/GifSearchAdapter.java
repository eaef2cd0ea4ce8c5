/*
 * Feeds paged search results into the grid: the paging library supplies items,
 * GifItem.GifItemDiffUtils decides which rows changed, each row is inflated from its binding and
 * filled by GifItemViewHolder.bind, and the click listener given to the constructor is handed to
 * every row.
 */
package com.zennobex.function.milavan.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;

import app.databinding.R;
import app.databinding.layout.ViewholderGifSearchBinding;

import com.bumptech.glide.Glide;
import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.ui.VtRatioImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GifSearchAdapter extends PagedListAdapter<GifItem, GifItemViewHolder> {
    public static final Companion companion = new Companion(null);
    private final Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, GifItem gifItem, int position);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public GifSearchAdapter(Context context, OnItemClickListener listener) {
        super(GifItem.GifItemDiffUtils.INSTANCE);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onViewRecycled(GifItemViewHolder holder) {
        // Cancels the cell's pending or running Glide load before reuse, so a late GIF for the old
        // item cannot land in the recycled cell.
        Glide.with(holder.itemView.getContext()).clear((VtRatioImageView) holder.itemView.findViewById(R.id.viewholder_gif_search_image_view));
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(GifItemViewHolder holder, int position) {
        // The position is passed on with the item so the click listener can report which row was
        // tapped.
        holder.bind(getItem(position), this.listener, position);
    }

    @Override
    public GifItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the view to its parent itself.
        ViewholderGifSearchBinding binding = ViewholderGifSearchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new GifItemViewHolder(binding);
    }
}
