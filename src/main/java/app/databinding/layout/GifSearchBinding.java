/*
 * Abstract typed holder for the GIF search layout. Every view the search screen touches is a final
 * field filled once by the constructor: the search, clear and close controls, the edit text, the
 * result list, and the progress, no-result, failure and suggestion panels. The single binding
 * variable is a GifSearchViewModel kept in searchListener. A subclass stores it through
 * setListener, and getListener returns the last value stored, or null before any call. The static
 * inflate methods create a detached instance of the gif_search layout.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.search.GifSearchViewModel;
import com.zennobex.ui.VtImeEditText;

public abstract class GifSearchBinding extends ViewDataBinding {

    public final android.widget.ImageView background;
    public final android.widget.ImageButton searchButton;
    public final RelativeLayout searchButtonLayout;
    public final android.widget.ImageView clearIcon;
    public final RelativeLayout clearLayout;
    public final android.widget.ImageButton closeButton;
    public final VtImeEditText editText;
    public final RelativeLayout editTextLayout;
    public final android.widget.ImageView failImage;
    public final android.widget.LinearLayout failLayout;
    public final android.widget.TextView failText;
    public final RelativeLayout root;
    public final android.widget.ImageView noResultImage;
    public final android.widget.LinearLayout noResultLayout;
    public final android.widget.TextView noResultText;
    public final RelativeLayout progressLayout;
    public final RelativeLayout innerLayout;
    public final RecyclerView resultList;
    public final android.widget.ImageView suggestionsBackground;
    public final RelativeLayout suggestionsLayout;
    /**
     * Protected so that the concrete subclass can read it while binding and on text changes. It is
     * null until setListener runs.
     */
    protected GifSearchViewModel searchListener;

    /**
     * The view arguments arrive in this parameter order, which differs from the slot order used in
     * the subclass's bindings array. Adding or moving a view therefore means changing this list,
     * the field assignments and the subclass casts together.
     */
    protected GifSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.ImageButton searchButton
        , RelativeLayout searchButtonLayout
        , android.widget.ImageView clearIcon
        , RelativeLayout clearLayout
        , android.widget.ImageButton closeButton
        , VtImeEditText editText
        , RelativeLayout editTextLayout
        , android.widget.ImageView failImage
        , android.widget.LinearLayout failLayout
        , android.widget.TextView failText
        , RelativeLayout root
        , android.widget.ImageView noResultImage
        , android.widget.LinearLayout noResultLayout
        , android.widget.TextView noResultText
        , RelativeLayout progressLayout
        , RelativeLayout innerLayout
        , RecyclerView resultList
        , android.widget.ImageView suggestionsBackground
        , RelativeLayout suggestionsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.searchButton = searchButton;
        this.searchButtonLayout = searchButtonLayout;
        this.clearIcon = clearIcon;
        this.clearLayout = clearLayout;
        this.closeButton = closeButton;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.failImage = failImage;
        this.failLayout = failLayout;
        this.failText = failText;
        this.root = root;
        this.noResultImage = noResultImage;
        this.noResultLayout = noResultLayout;
        this.noResultText = noResultText;
        this.progressLayout = progressLayout;
        this.innerLayout = innerLayout;
        this.resultList = resultList;
        this.suggestionsBackground = suggestionsBackground;
        this.suggestionsLayout = suggestionsLayout;
    }
    /**
     * Implementations must write the value into searchListener, because getListener and the
     * subclass's text handling both read that field.
     */
    public abstract void setListener(GifSearchViewModel searchListener);

    public GifSearchViewModel getListener() {
        return searchListener;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component. The
     * caller must add the returned root view to a container.
     */
    public static GifSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component instead of the default one. The cast to GifSearchBinding
     * throws if gif_search is bound to a different class.
     */
    @Deprecated
    public static GifSearchBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (GifSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gif_search, null, false, bindingComponent);
    }
}
