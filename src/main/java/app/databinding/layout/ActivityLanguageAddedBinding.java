/*
 * Declares typed fields for the nine views of the language-added screen, each assigned once in the
 * constructor and exposed as public final. The screen binds no variables. A concrete subclass
 * finds the views and passes them in. This class stores them and forwards the component, root view
 * and field count to ViewDataBinding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class ActivityLanguageAddedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLanguage;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView choose;

  @NonNull
  public final RelativeLayout enableMultilingualTyping;

  @NonNull
  public final ImageView enableMultilingualTypingIcon;

  @NonNull
  public final Switch multiBtn;

  @NonNull
  public final LinearLayout newIdHa;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the layout's top view, typed as CoordinatorLayout. The subclass fills it from binding
   * slot 0, the same view passed as _root.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Parameter order must match the subclass's super call, which passes views by their slot number
   * in the mapped bindings array. Swapping two same-typed arguments, such as the two
   * LinearLayouts, would compile but store the wrong views.
   */
  protected ActivityLanguageAddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addLanguage, LinearLayout bannerContainer,
      TextView choose, RelativeLayout enableMultilingualTyping,
      ImageView enableMultilingualTypingIcon, Switch multiBtn, LinearLayout newIdHa,
      RecyclerView recyclerView, CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLanguage = addLanguage;
    this.bannerContainer = bannerContainer;
    this.choose = choose;
    this.enableMultilingualTyping = enableMultilingualTyping;
    this.enableMultilingualTypingIcon = enableMultilingualTypingIcon;
    this.multiBtn = multiBtn;
    this.newIdHa = newIdHa;
    this.recyclerView = recyclerView;
    this.root = root;
  }
}
