/*
 * Concrete binding that fills the parent binding's eight view fields from the theme manage preview
 * layout. The constructor maps nine slots, locating eight views by id and the root layout by its
 * tag, and passes the eight views to the parent constructor. It then requests a first rebind.
 * Because nothing is bound, executeBindings only clears the dirty flags.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public class ThemeManageBinding extends FragmentThemeManagePreviewBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from these ids. Slot 0 is the root relative layout, which mapBindings
     * finds through its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_theme_manage_card_view_container, 1);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_container, 2);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_stroke, 3);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_show_key_board_tv, 4);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_switch, 5);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_delete_button, 6);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_apply_button, 7);
        sViewsWithIds.put(R.id.fragment_theme_manage_preview_close_button, 8);
    }
    private final RelativeLayout rootLayout;

    public ThemeManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 through 8. The array length must cover the largest slot index in the map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThemeManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the parent constructor's parameter order, not in slot order. Slot 1 goes
        // first, then slot 7, a Button, then slot 8. A wrong cast here throws a ClassCastException
        // at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // After its tag is cleared, the root is linked to this binding through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 replaces the all-ones value from the field initializer. hasPendingBindings
            // then stays true until executeBindings runs.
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
            // The flags are reset under the lock, so a rebind requested during this pass sets a
            // new bit and is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
