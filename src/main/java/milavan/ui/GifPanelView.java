package milavan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zennobex.function.theme.theme_manage.ItemSpacingDecoration;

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

    /**
     * lifecycleOwner and viewModel must be set before their getters are called. An unset field
     * ends in a throw, never a null return.
     */
    @NonNull
    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
            throw null;
        }

        return owner;
    }

    /**
     * The recycler view may be absent, so callers must handle null here.
     */
    @Nullable
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @NonNull
    public final GifViewModel getViewModel() {
        GifViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return model;
    }

    /**
     * Non-null owners only. The public field can still be assigned directly, bypassing this check.
     */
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

    /** Lists a page's GIFs in its recycler view, two columns of tiles as in GIF search. */
    protected final void showGifs(@NonNull RecyclerView list, @NonNull RecyclerView.Adapter<?> adapter) {
        setRecyclerView(list);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.addItemDecoration(new ItemSpacingDecoration(2, DimensionUtils.dpToPx(getContext(), 6.0f), false));
        list.setAdapter(adapter);
    }
}
