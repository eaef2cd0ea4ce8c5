package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.databinding.generated.callback.CallbackClickListener;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.theme.theme_manage.Theme;
import com.zennobex.function.theme.theme_manage.ThemeAdapter.ThemeItemListener;

public class ViewholderThemeBindingImpl extends ViewholderThemeBinding implements CallbackClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 5 to 8 are views found by id only. Slots 0 to 4 are the tagged views the binding
    // touches: the root card, name, radio container, theme container and download button. That
    // makes 9 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewholder_theme, 5);
    sViewsWithIds.put(R.id.viewholder_theme_iv, 6);
    sViewsWithIds.put(R.id.viewholder_theme_radio_button_ib, 7);
    sViewsWithIds.put(R.id.viewholder_theme_download_button_ib, 8);
  }
  @NonNull
  private final CardView mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ViewholderThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewholderThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        );
    // The CardView root is kept here because the superclass has no field for it.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.themeContainer.setTag(null);
    this.themeName.setTag(null);
    this.radioContainer.setTag(null);
    this.downloadButton.setTag(null);
    setRootTag(root);
    // Callback id 1 arrives as sourceId, which onClick ignores.
    mCallback1 = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Full invalidation sets only flag 3 (0x8), which executeBindings() treats as "rebind everything". This
      // replaces the all-ones start value during construction.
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
  public void setThemeItem(@Nullable Theme ThemeItem) {
    this.mThemeItem = ThemeItem;
    synchronized(this) {
      // Each setter stores its value before marking its flag under the lock, so executeBindings() sees the new
      // value once it sees the flag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setThemeListener(@Nullable ThemeItemListener ThemeListener) {
    this.mThemeListener = ThemeListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThemeItemListener themeListener = this.mThemeListener;
    int position = this.mPosition;
    Theme themeItem = this.mThemeItem;
    String themeThemeName = null;
    int themeProVisibility = 0;
    int themeFreeVisibility = 0;

    // 0x9 means the theme item (0x1) changed or a full invalidation (0x8) is pending. Position
    // (0x2) and listener (0x4) change no view because they are read only at click time, so
    // setPosition alone leaves executeBindings() nothing to update. A null theme item sets a null name and
    // leaves both visibilities at 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
      if (themeItem != null) {
        // read themeItem.themeName
        themeThemeName = themeItem.getThemeName();
        // read themeItem.proVisibility
        themeProVisibility = themeItem.getProVisibility();
        // read themeItem.freeVisibility
        themeFreeVisibility = themeItem.getFreeVisibility();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.themeContainer.setVisibility(themeProVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeName, themeThemeName);
      this.radioContainer.setVisibility(themeFreeVisibility);
    }
    // The click listener is attached only on full invalidation. It reads the listener afresh on
    // each click, so a later setThemeListener needs no rebinding.
    if ((dirtyFlags & 0x8L) != 0) {
      this.downloadButton.setOnClickListener(mCallback1);
    }
  }
  /**
   * Copies the fields to locals before use. A null listener makes the click a no-op, while a null
   * theme item is passed on unchanged.
   */
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    final Theme themeItem = this.mThemeItem;
    final int position = this.mPosition;
    final ThemeItemListener themeListener = this.mThemeListener;
    // themeListener != null
    boolean themeListenerJavaLangObjectNull = false;



    themeListenerJavaLangObjectNull = (themeListener) != (null);
    if (themeListenerJavaLangObjectNull) {




      themeListener.onThemeClicked(callbackArg_0, themeItem, position);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): themeItem
      flag 1 (0x2L): position
      flag 2 (0x4L): themeListener
      flag 3 (0x8L): null
    flag mapping end*/
}
