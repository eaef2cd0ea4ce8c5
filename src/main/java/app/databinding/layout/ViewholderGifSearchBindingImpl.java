/*
 * Binds the GIF cell, whose three views come from a four-slot array with the root in slot 0. Each
 * setter stores its variable, sets a dirty bit and asks for a rebind. executeBindings takes and
 * clears the bits under the lock and installs the click callback only on a full rebind. A click
 * reads the current item, position and listener, so values set after binding still reach the
 * listener.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.callback.CallbackClickListener;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.search.GifSearchAdapter;
import com.zennobex.ui.VtRatioImageView;

public class ViewholderGifSearchBindingImpl extends ViewholderGifSearchBinding implements CallbackClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewholder_gif_search_image_view, 1);
    sViewsWithIds.put(R.id.viewholder_gif_search_progress_layout, 2);
    sViewsWithIds.put(R.id.loading_waiting_text, 3);
  }
  @Nullable
  private final View.OnClickListener mCallback1;

  public ViewholderGifSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three views with ids, numbered in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewholderGifSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VtRatioImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This is the only callback, with source id 1, so onClick doesn't check sourceId; the first
    // full rebind installs it on the image.
    mCallback1 = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Flag 3 (0x8) marks a full rebind, which installs the click listener.
      mDirtyFlags = 0x8L;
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
  public void setGifItem(@Nullable GifItem gifItem) {
    this.mGifItem = gifItem;
    synchronized(this) {
      // Bit 0x1 is for the item; setListener uses 0x2 and setPosition 0x4.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told property 1 changed; the other setters send 2 and 3.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable GifSearchAdapter.OnItemClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared in one locked step, so a setter that runs meanwhile sets bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    // The item, listener and position are read at click time, so only a full rebind touches a view.
    if ((dirtyFlags & 0x8L) != 0) {
      this.imageView.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    final GifItem gifItem = this.mGifItem;
    final int position = this.mPosition;
    final GifSearchAdapter.OnItemClickListener listener = this.mListener;
    if (listener != null) {
      // A null listener drops the click. Example: after setPosition(5), a tap on the image hands
      // the listener the image view, the current item and 5.
      listener.onItemClick(callbackArg_0, gifItem, position);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
