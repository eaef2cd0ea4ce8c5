/*
 * A layout for the GIF panel that shows a page's GIFs in a two-column staggered grid and keeps the
 * recent-GIF page in step with the view model. The lifecycle owner and view model must be set
 * before showRecentGifs runs, because their getters throw while unset. showGifs stores the list it
 * configures in recyclerView, so the getter returns the last list shown, or null before any.
 * RecentAdapter renders each item with the search tile holder and forwards taps to a
 * GifItemClickListener.
 */
package milavan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.layout.ViewholderGifSearchBinding;

import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.search.GifItemViewHolder;
import com.zennobex.function.theme.theme_manage.ItemSpacingDecoration;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sdk.keyboard.common.util.DimensionUtils;

public class GifPanelView extends RelativeLayout {

    @Nullable
    private RecyclerView recyclerView;
    public LifecycleOwner lifecycleOwner;
    public GifViewModel viewModel;

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set
    public GifPanelView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @NonNull
    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            // Reading this before setLifecycleOwner throws UninitializedPropertyAccessException
            // instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
            throw null;
        }

        return owner;
    }

    @Nullable
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @NonNull
    public final GifViewModel getViewModel() {
        GifViewModel model = this.viewModel;
        if (model == null) {
            // Same rule as the lifecycle owner: setViewModel must come first.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return model;
    }

    public final void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        Intrinsics.checkParameterIsNotNull(owner, "<set-?>");
        this.lifecycleOwner = owner;
    }

    public final void setRecyclerView(@Nullable RecyclerView view) {
        this.recyclerView = view;
    }

    public final void setViewModel(@NonNull GifViewModel model) {
        Intrinsics.checkParameterIsNotNull(model, "<set-?>");
        this.viewModel = model;
    }

    /** Lists the GIFs sent last, the latest first (the view model's recent list). */
    public final void showRecentGifs(@NonNull RecyclerView list, @NonNull GifItemClickListener listener) {
        // Each call builds a new adapter, and the observer below is tied to the lifecycle owner,
        // so it stops when that owner is destroyed.
        final RecentAdapter adapter = new RecentAdapter(listener);
        showGifs(list, adapter);
        // The model sets the same list again on each change: the adapter gets a copy to compare with.
        getViewModel().getRecentGifsLive().observe(getLifecycleOwner(), gifs -> adapter.submitList(new ArrayList<>(gifs)));
    }

    /** Lists a page's GIFs in its recycler view, two columns of tiles as in GIF search. */
    protected final void showGifs(@NonNull RecyclerView list, @NonNull RecyclerView.Adapter<?> adapter) {
        setRecyclerView(list);
        // Two vertical columns, so tiles of different heights stack unevenly.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The spacing is 6 dp converted to pixels for this display. Call this once per list,
        // because each call adds another decoration on top of the earlier ones.
        list.addItemDecoration(new ItemSpacingDecoration(2, DimensionUtils.dpToPx(getContext(), 6.0f), false));
        list.setAdapter(adapter);
    }

    /**
     * Submitted lists are diffed with GifItem's diff callback, so only the tiles that changed are
     * rebound.
     */
    static final class RecentAdapter extends ListAdapter<GifItem, GifItemViewHolder> {
        private final GifItemClickListener listener;

        RecentAdapter(final GifItemClickListener listener) {
            super(GifItem.GifItemDiffUtils.INSTANCE);
            this.listener = listener;
        }

        @Override
        public GifItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // The tile is inflated without being attached to the parent; the RecyclerView attaches
            // it itself.
            return new GifItemViewHolder(ViewholderGifSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(final GifItemViewHolder holder, final int position) {
            // The holder's click gives the view, the item and its position; only the view and the
            // item reach the listener.
            holder.bind(getItem(position), (view, item, itemPosition) -> listener.onGifClick(view, item), position);
        }
    }
}
