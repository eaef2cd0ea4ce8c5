/*
 * Concrete binding for the named layout-set item. mapBindings finds four children by id and the
 * root relative layout by tag. The constructor passes the children to the parent in its order and
 * requests the first rebind. executeBindings has nothing to bind, so it only clears the dirty
 * flags.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public class ItemSetNameBindingImpl extends ItemSetNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the drag icon, 2 the remove button, 3 the display name and 4 the set name. Slot 0
     * is the tagged root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drag_icon, 1);
        sViewsWithIds.put(R.id.removeBtn, 2);
        sViewsWithIds.put(R.id.displayName, 3);
        sViewsWithIds.put(R.id.layoutSetName, 4);
    }
    private final RelativeLayout rootLayout;

    public ItemSetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order 3, 1, 4, 2. For example, slot 3
        // becomes displayName and slot 2 becomes removeButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to it for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 in place of the all-ones initial value, so hasPendingBindings stays true
            // until executeBindings clears it.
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
            // The snapshot and the reset happen together under the lock, so a rebind requested
            // meanwhile keeps its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
