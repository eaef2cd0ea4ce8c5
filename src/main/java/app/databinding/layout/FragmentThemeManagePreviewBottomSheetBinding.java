package app.databinding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class FragmentThemeManagePreviewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Switch themeSwitch;

  /**
   * Eight views, each stored once in a public final field. No bound variables or setters are
   * declared, so a subclass supplies only the views. The root field is the RelativeLayout,
   * separate from _root, which goes only to the superclass.
   */
  protected FragmentThemeManagePreviewBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, Button applyButton, ImageButton closeButton,
      RelativeLayout previewContainer, ImageButton backButton, TextView titleText,
      ImageView previewImage, Switch themeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.previewContainer = previewContainer;
    this.backButton = backButton;
    this.titleText = titleText;
    this.previewImage = previewImage;
    this.themeSwitch = themeSwitch;
  }
}
