/*
 * Switches the search screen between layouts whenever the observed state integer changes. Each
 * state sets the visibility of the clear control, the result list, the progress overlay, the
 * no-result layout and the fail layout. States 0 to 4 share a final step that hides the fail
 * layout, while state 5 returns early after showing it. Every view is looked up through the
 * fragment's getView(), so the observer must only fire while that view exists, or the lookups
 * throw a NullPointerException.
 */
package com.zennobex.function.milavan.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each change restates the visibility of all five layouts instead of changing only what differs,
 * so the screen never depends on the state that came before.
 */
final class GifSearchStateObserver implements Observer<Integer> {
    /**
     * The fragment whose view holds every layout touched here; its view is fetched again on each
     * change, never cached.
     */
    final GifSearchFragment owner;

    GifSearchStateObserver(GifSearchFragment owner) {
        this.owner = owner;
    }

    /**
     * Every branch runs a fresh findViewById for each layout, so a single update costs five or six
     * tree searches.
     */
    @Override
    public final void onChanged(Integer state) {
        RelativeLayout relativeLayout;
        // State 0 hides the clear control, the progress overlay and the no-result layout and
        // leaves the list invisible. A null state drops through every check to the last branch,
        // like an unknown number.
        if (state != null && state.intValue() == 0) {
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_clear_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_clear_layout");
            relativeLayout.setVisibility(View.GONE);
            RecyclerView recyclerView = this.owner.getView().findViewById(R.id.gif_search_result_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.gif_search_result_list");
            // INVISIBLE rather than GONE keeps the list's space in the layout while it is hidden.
            recyclerView.setVisibility(View.INVISIBLE);
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_progress_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_progress_layout");
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.owner.getView().findViewById(R.id.gif_search_no_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_no_result_layout");
            linearLayout.setVisibility(View.GONE);
        } else if (state != null && state.intValue() == 1) {
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_clear_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_clear_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.owner.getView().findViewById(R.id.gif_search_result_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.gif_search_result_list");
            recyclerView.setVisibility(View.INVISIBLE);
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_progress_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_progress_layout");
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.owner.getView().findViewById(R.id.gif_search_no_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_no_result_layout");
            linearLayout.setVisibility(View.GONE);
        } else if (state != null && state.intValue() == 2) {
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_clear_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_clear_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.owner.getView().findViewById(R.id.gif_search_result_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.gif_search_result_list");
            recyclerView.setVisibility(View.INVISIBLE);
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_progress_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_progress_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = this.owner.getView().findViewById(R.id.gif_search_no_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_no_result_layout");
            linearLayout.setVisibility(View.GONE);
        } else if (state != null && state.intValue() == 3) {
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_clear_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_clear_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.owner.getView().findViewById(R.id.gif_search_result_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.gif_search_result_list");
            recyclerView.setVisibility(View.VISIBLE);
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_progress_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_progress_layout");
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.owner.getView().findViewById(R.id.gif_search_no_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_no_result_layout");
            linearLayout.setVisibility(View.GONE);
        } else if (state != null && state.intValue() == 4) {
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_clear_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_clear_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.owner.getView().findViewById(R.id.gif_search_result_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.gif_search_result_list");
            recyclerView.setVisibility(View.INVISIBLE);
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_progress_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_progress_layout");
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.owner.getView().findViewById(R.id.gif_search_no_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_no_result_layout");
            linearLayout.setVisibility(View.VISIBLE);
        } else if (state != null && state.intValue() == 5) {
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_clear_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_clear_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.owner.getView().findViewById(R.id.gif_search_result_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.gif_search_result_list");
            recyclerView.setVisibility(View.INVISIBLE);
            relativeLayout = this.owner.getView().findViewById(R.id.gif_search_progress_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "view.gif_search_progress_layout");
            relativeLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = this.owner.getView().findViewById(R.id.gif_search_no_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_no_result_layout");
            linearLayout.setVisibility(View.GONE);
            linearLayout = this.owner.getView().findViewById(R.id.gif_search_fail_result_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.gif_search_fail_result_layout");
            linearLayout.setVisibility(View.VISIBLE);
            // Returns here so the shared step below does not hide the fail layout just shown.
            return;
        } else {
            // Unknown states leave the layout untouched
            return;
        }
        // Runs only for states 0 to 4 and clears a fail layout left over from an earlier state 5;
        // for example, a change from 5 to 3 shows the list and hides the fail layout here.
        this.owner.getView().findViewById(R.id.gif_search_fail_result_layout).setVisibility(View.GONE);
    }
}
