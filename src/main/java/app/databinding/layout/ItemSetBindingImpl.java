/*
 * Concrete binding for the layout-set item. Four child views are found by id and the root relative
 * layout by its tag, then handed to the parent in its constructor order, and a first rebind is
 * requested. No values are bound, so executeBindings only snapshots and clears the dirty flags.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public class ItemSetBindingImpl extends ItemSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers come from this map: 1 is the drag icon, 2 the remove button, 3 the recycler
     * view and 4 the set-name text. Slot 0 is left for the tagged root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drag_icon, 1);
        sViewsWithIds.put(R.id.removeBtn, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layoutSetName, 4);
    }
    private final RelativeLayout rootLayout;

    public ItemSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match the parent: slot 1, then 4, 3 and 2. Swapping two
        // of them would put a view into the wrong field or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been located. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // A single bit keeps hasPendingBindings true until the rebind requested next runs
            // executeBindings.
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
            // Reads and zeroes the flags under the lock, so a concurrent invalidateAll sets bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
