/*
 * Concrete binding for the multi-mode subtype row. mapBindings fills four slots from the root
 * view: slot 0 is the root, and slots 1 to 3 are the ids in sViewsWithIds. The private constructor
 * casts them into the base fields. Invalidation, the pending check and executeBindings pass one
 * dirty bit between them and update no view.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public class ViewholderSubtypeSwitchMultiBindingImpl extends ViewholderSubtypeSwitchMultiBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.btn fills slot 1, which becomes the field radioButton, so the id name and the field
    // name differ. Slot 0 is the root, which is why the array size is 4.
    sViewsWithIds.put(R.id.btn, 1);
    sViewsWithIds.put(R.id.displayName, 2);
    sViewsWithIds.put(R.id.localeOrLayoutName, 3);
  }

  public ViewholderSubtypeSwitchMultiBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewholderSubtypeSwitchMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers: 1 RadioButton, 2 displayName, 0 root RelativeLayout, 3
    // localeOrLayoutName.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        );
    // setRootTag attaches this binding to the root after its layout tag is cleared.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, and it replaces the all-ones start value during construction. With
      // no bound variables, executeBindings() just clears it and updates no views.
      mDirtyFlags = 0x1L;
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
    // Flags are taken and zeroed under the lock, so hasPendingBindings reports false once this run
    // has started.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
