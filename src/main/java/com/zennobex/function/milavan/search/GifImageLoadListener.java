/*
 * Hides a result cell's loading overlay once Glide has decoded its GIF; GifItemViewHolder attaches
 * a new instance on every bind and shows the overlay again before each load, so the overlay stays
 * up when a load fails.
 */
package com.zennobex.function.milavan.search;

import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.databinding.R;

import kotlin.jvm.internal.Intrinsics;

public final class GifImageLoadListener implements RequestListener<GifDrawable> {
    final GifItemViewHolder holder;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false leaves the failure unhandled here, so Glide runs its normal failure
        // handling on the target.
        return false;
    }

    GifImageLoadListener(GifItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        RelativeLayout relativeLayout = this.holder.itemView.findViewById(R.id.viewholder_gif_search_progress_layout);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "itemView.viewholder_gif_search_progress_layout");
        relativeLayout.setVisibility(View.GONE);
        // False means the event was not consumed, so Glide still puts the GIF into the image view
        // after the overlay is hidden.
        return false;
    }
}
