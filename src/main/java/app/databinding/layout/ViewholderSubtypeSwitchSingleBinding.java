/*
 * Declares the four views of a single-mode subtype row as public final fields, each assigned once
 * by the constructor. The row binds no variables; the views come from a subclass.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class ViewholderSubtypeSwitchSingleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView localeOrLayoutName;

  /**
   * root receives the row's top RelativeLayout, the same view as _root. Keep the order of the two
   * TextView parameters, because exchanging them still compiles.
   */
  protected ViewholderSubtypeSwitchSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton, TextView displayName, RelativeLayout root,
      TextView localeOrLayoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.displayName = displayName;
    this.root = root;
    this.localeOrLayoutName = localeOrLayoutName;
  }
}
