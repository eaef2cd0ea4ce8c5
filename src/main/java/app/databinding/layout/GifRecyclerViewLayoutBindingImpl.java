/*
 * Concrete binding for the GIF list layout. The recycler view is located by id, while the root
 * GifRecyclerViewLayout and the container are located by tag. The constructor then marks the
 * binding dirty. No values are bound, so each executeBindings pass only resets the dirty flags.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.send.gif.GifRecyclerViewLayout;

public class GifRecyclerViewLayoutBindingImpl extends GifRecyclerViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view has an id entry, in slot 2. Slots 0 and 1 are located through their
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final GifRecyclerViewLayout mboundView0;

    public GifRecyclerViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root GifRecyclerViewLayout, 1 the container and 2 the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GifRecyclerViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (GifRecyclerViewLayout) bindings[0];
        // Both tag-located views get their tags back as null, so that other code is free to use
        // the views' tags.
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones value from the field initializer with bit 1. This keeps
            // hasPendingBindings true until the scheduled rebind runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-reset under the lock. A later invalidateAll can always set a new bit,
            // even while this pass is in progress.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
