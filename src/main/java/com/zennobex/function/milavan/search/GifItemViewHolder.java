/*
 * Binds one search result to its cell in a fixed order: data-binding variables first, then the
 * image view's aspect ratio from the first media entry's dimensions, then a Glide GIF load whose
 * listener removes the cell's progress overlay. The overlay is made visible again on every bind
 * because a recycled cell may still have it hidden from the previous item.
 */
package com.zennobex.function.milavan.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.R;
import app.databinding.layout.ViewholderGifSearchBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.ui.VtRatioImageView;

import kotlin.jvm.internal.Intrinsics;

public final class GifItemViewHolder extends RecyclerView.ViewHolder {
    private final ViewholderGifSearchBinding binding;

    public GifItemViewHolder(ViewholderGifSearchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Applies pending bindings at once rather than on the next frame, so the views are filled
        // before the lookup below.
        this.binding.executePendingBindings();
        TextView textView = this.itemView.findViewById(R.id.loading_waiting_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.loading_waiting_text");
        textView.setVisibility(View.GONE);
    }

    public final void bind(GifItem gifItem, GifSearchAdapter.OnItemClickListener listener, int position) {
        Intrinsics.checkParameterIsNotNull(gifItem, "gifItem");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.binding.setGifItem(gifItem);
        this.binding.setListener(listener);
        this.binding.setPosition(position);
        // Flushed now so the cell already shows the new item before the image request starts.
        this.binding.executePendingBindings();
        int widthPix = gifItem.getMedia().get(0).getDims().get(0).intValue();
        // Width is dims[0] and height dims[1]; the float cast keeps the fraction, so 200 by 150
        // gives 1.333 where integer division would give 1.
        float aspectRatio = ((float) widthPix) / gifItem.getMedia().get(0).getDims().get(1).intValue();
        ((VtRatioImageView) this.itemView.findViewById(R.id.viewholder_gif_search_image_view)).setAspectRatio(aspectRatio);
        RelativeLayout relativeLayout = this.itemView.findViewById(R.id.viewholder_gif_search_progress_layout);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "itemView.viewholder_gif_search_progress_layout");
        relativeLayout.setVisibility(View.VISIBLE);
        RequestBuilder load = Glide.with(this.itemView.getContext()).asGif().load(gifItem.getUrl(GifItem.MediaBean.Companion.getTYPE_NANO()));
        RequestOptions requestOptions = new RequestOptions();
        // RGB_565 uses 2 bytes per pixel instead of 4, skipMemoryCache keeps the GIF out of
        // Glide's memory cache, and lock() makes the options read-only.
        load.apply(requestOptions.skipMemoryCache(true).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).lock()).listener(new GifImageLoadListener(this)).into((VtRatioImageView) this.itemView.findViewById(R.id.viewholder_gif_search_image_view));
    }
}
