/*
 * Holds a row layout's two text views and their RelativeLayout container as final fields, set once
 * by the generated subclass; the layout binds no variables.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class ViewholderChooseSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayName;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView localeOrLayoutName;

  protected ViewholderChooseSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView displayName, RelativeLayout root,
      TextView localeOrLayoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
    this.root = root;
    this.localeOrLayoutName = localeOrLayoutName;
  }
}
