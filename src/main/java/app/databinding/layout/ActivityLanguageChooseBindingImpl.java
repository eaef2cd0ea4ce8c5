/*
 * Concrete binding for the language-choose layout. mapBindings fills a four-slot array from the
 * root view: slot 0 is the root, and slots 1 to 3 are the ids in sViewsWithIds. The private
 * constructor casts each slot into the base-class fields. Nothing is bound, so invalidation only
 * toggles one dirty bit that executeBindings clears.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public class ActivityLanguageChooseBindingImpl extends ActivityLanguageChooseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes in the bindings array, starting at 1 because slot 0 holds the
    // root. This is why mapBindings gets a size of 4.
    sViewsWithIds.put(R.id.banner_container, 1);
    sViewsWithIds.put(R.id.new_id_ha, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public ActivityLanguageChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLanguageChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slots above: banner_container is 1, new_id_ha is 2, recyclerView is 3,
    // and the root is 0.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (CoordinatorLayout) bindings[0]
        );
    // The root's tag is cleared after mapping, and setRootTag then attaches this binding to the
    // root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // A single flag and no bound variables, so executeBindings() clears it and changes no view.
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
    // The read and reset happen together under the lock, so a concurrent invalidateAll is never
    // lost between them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
