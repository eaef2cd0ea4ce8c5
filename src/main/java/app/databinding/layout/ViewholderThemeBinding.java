/*
 * Declares the theme row binding: eight view fields set once by the constructor, plus three bound
 * values (theme item, position and listener) held in protected fields. Those values are changed
 * only through the abstract setters that a subclass implements. The static inflate methods inflate
 * R.layout.viewholder_theme through ViewDataBinding.inflateInternal and cast the result. The
 * mapper builds ViewholderThemeBindingImpl for that layout, so the cast matches.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.theme.theme_manage.Theme;
import com.zennobex.function.theme.theme_manage.ThemeAdapter.ThemeItemListener;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class ViewholderThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewholderTheme;

  /**
   * Protected so a subclass can read it when binding views and when handling a click. It is null
   * until setThemeItem runs.
   */
  protected Theme mThemeItem;

  /**
   * Holds 0 until setPosition runs, so a click before then reports position 0.
   */
  protected int mPosition;

  /**
   * It is null until setThemeListener runs.
   */
  protected ThemeItemListener mThemeListener;

  @NonNull
  public final RelativeLayout themeContainer;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final RelativeLayout radioContainer;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final ImageView downloadButton;

  /**
   * The view parameters must keep their order, because several share a type (two RelativeLayouts
   * and three ImageViews) and a swap would still compile.
   */
  protected ViewholderThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewholderTheme, RelativeLayout themeContainer, ImageView downloadIcon,
      ImageView themeImage, TextView themeName, RelativeLayout radioContainer, ImageView radioButton,
      ImageView downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewholderTheme = viewholderTheme;
    this.themeContainer = themeContainer;
    this.downloadIcon = downloadIcon;
    this.themeImage = themeImage;
    this.themeName = themeName;
    this.radioContainer = radioContainer;
    this.radioButton = radioButton;
    this.downloadButton = downloadButton;
  }

  public abstract void setThemeListener(@Nullable ThemeItemListener themeListener);

  public abstract void setThemeItem(@Nullable Theme themeItem);

  public abstract void setPosition(int position);

  /**
   * Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ViewholderThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding the mappers build for the inflated view. The cast
    // succeeds because this layout id maps to ViewholderThemeBindingImpl.
    return (ViewholderThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_theme, root, attachToRoot, component);
  }
}
