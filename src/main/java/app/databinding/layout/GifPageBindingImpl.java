/*
 * Concrete binding for the GIF page layout. The constructor locates the views through mapBindings,
 * hands them to the parent's fields and requests a first rebind. executeBindings only takes and
 * clears the dirty flags, so hasPendingBindings reports whether a requested rebind has not yet
 * run.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.send.gif.GifPage;

public class GifPageBindingImpl extends GifPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 2 holds the tab layout and slot 3 the
     * pager; slots 0 and 1 are found through binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.gif_view_pager, 3);
    }
    private final GifPage mboundView0;

    public GifPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the GifPage root, 1 the tab container, 2 the tab layout and 3 the view
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GifPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (GifPage) bindings[0];
        // The views found by tag have their tags cleared after mapping. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // The field initializer runs before this constructor body, so the all-ones start value
            // is replaced here by the single bit 1.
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
            // The flags are read and zeroed under the same lock that invalidateAll uses. A request
            // made while bindings run therefore sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
