package milavan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.o;
import androidx.recyclerview.widget.RecyclerView;

import e.f.b.g_2;
import e.f.b.i_2;

public class GifPanelView extends RelativeLayout {

    @Nullable
    private RecyclerView recyclerView;
    public o lifecycleOwner;
    public GifViewModel viewModel;

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        i_2.b(context, "context");
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set
    public GifPanelView(Context context, AttributeSet attrs, int mask, g_2 marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * lifecycleOwner and viewModel must be set before their getters are called. An unset field
     * ends in a throw, never a null return.
     */
    @NonNull
    public final o getLifecycleOwner() {
        o owner = this.lifecycleOwner;
        if (owner == null) {
            i_2.b("lifecycleOwner");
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
            i_2.b("viewModel");
            throw null;
        }

        return model;
    }

    /**
     * Non-null owners only. The public field can still be assigned directly, bypassing this check.
     */
    public final void setLifecycleOwner(@NonNull o owner) {
        i_2.b(owner, "<set-?>");
        this.lifecycleOwner = owner;
    }

    public final void setRecyclerView(@Nullable RecyclerView view) {
        this.recyclerView = view;
    }

    public final void setViewModel(@NonNull GifViewModel model) {
        i_2.b(model, "<set-?>");
        this.viewModel = model;
    }
}
