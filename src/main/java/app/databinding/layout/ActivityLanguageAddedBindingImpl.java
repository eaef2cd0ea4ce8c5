/*
 * Concrete binding for the language-added layout. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a nine-slot array: slot 0 is the root,
 * and slots 1 to 8 are the views whose ids appear in sViewsWithIds. The private constructor casts
 * each slot to its field type. With no bound variables, the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public class ActivityLanguageAddedBindingImpl extends ActivityLanguageAddedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is the view's slot in the bindings array. Slot 0 is reserved for the root, so
    // numbering starts at 1 and mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_container, 1);
    sViewsWithIds.put(R.id.new_id_ha, 2);
    sViewsWithIds.put(R.id.enable_multilingual_typing, 3);
    sViewsWithIds.put(R.id.enable_multilingual_typing_icon, 4);
    sViewsWithIds.put(R.id.multiBtn, 5);
    sViewsWithIds.put(R.id.add_language, 6);
    sViewsWithIds.put(R.id.choose, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  public ActivityLanguageAddedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLanguageAddedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Each cast must agree with
    // the slot numbers above; for example, R.id.add_language fills slot 6, which becomes the
    // RelativeLayout addLanguage.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (Switch) bindings[5]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[8]
        , (CoordinatorLayout) bindings[0]
        );
    // setRootTag then attaches this binding to the root view, after the root's own tag has been
    // cleared.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // There is one flag and no bound variables, so executeBindings() clears it without touching any view.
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
    // The flags are copied and reset under the lock so that an invalidation arriving mid-run is
    // kept for the next run. The copy is not read afterwards, because no view depends on it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
