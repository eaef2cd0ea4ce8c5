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
  public final RelativeLayout cardViewContainer;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Switch themeSwitch;

  /**
   * Eight views, each stored once in a public final field. No bound variables or setters are
   * declared, so a subclass supplies only the views. cardViewContainer is the sheet's inner
   * RelativeLayout; _root goes only to the superclass.
   */
  protected FragmentThemeManagePreviewBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardViewContainer, Button applyButton, ImageButton closeButton,
      RelativeLayout previewContainer, ImageButton deleteButton, TextView titleText,
      ImageView previewImage, Switch themeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContainer = cardViewContainer;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.previewContainer = previewContainer;
    this.deleteButton = deleteButton;
    this.titleText = titleText;
    this.previewImage = previewImage;
    this.themeSwitch = themeSwitch;
  }
}
