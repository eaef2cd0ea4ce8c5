/*
 * Holds the four views of the language-choose layout as public final fields, each set once by the
 * constructor. No variables are bound, and a subclass supplies the views already looked up.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class ActivityLanguageChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout newIdHa;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout root;

  /**
   * root gets the top CoordinatorLayout, the same view as _root. Arguments must follow the
   * subclass's slot order, because the two LinearLayout parameters would accept each other's view
   * without a compile error.
   */
  protected ActivityLanguageChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, LinearLayout newIdHa,
      RecyclerView recyclerView, CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.newIdHa = newIdHa;
    this.recyclerView = recyclerView;
    this.root = root;
  }
}
