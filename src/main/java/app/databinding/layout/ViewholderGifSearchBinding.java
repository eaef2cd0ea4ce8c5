/*
 * Declares a GIF search cell: an image, a progress container and a loading text, plus the item,
 * click listener and position that the generated subclass passes on when the image is clicked. The
 * variables are written only through the abstract setters, and inflate builds the subclass through
 * data binding's default component.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.dataclass.GifItem;
import com.zennobex.function.milavan.search.GifSearchAdapter;
import com.zennobex.ui.VtRatioImageView;

/**
 * This class will be used by DataBinding to bind UI components
 */
public abstract class ViewholderGifSearchBinding extends ViewDataBinding {
  @NonNull
  public final VtRatioImageView imageView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView loadingText;

  /**
   * Null until setGifItem runs; a click passes it on as is, null included.
   */
  protected GifItem mGifItem;

  protected GifSearchAdapter.OnItemClickListener mListener;

  /**
   * Stays 0 until setPosition runs.
   */
  protected int mPosition;

  protected ViewholderGifSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VtRatioImageView imageView, RelativeLayout progressLayout, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressLayout = progressLayout;
    this.loadingText = loadingText;
  }

  public abstract void setGifItem(@Nullable GifItem gifItem);

  public abstract void setListener(@Nullable GifSearchAdapter.OnItemClickListener listener);

  public abstract void setPosition(int position);

  @NonNull
  public static ViewholderGifSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the binding class registered for this layout, so the cast to this
    // type holds.
    return (ViewholderGifSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_gif_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
