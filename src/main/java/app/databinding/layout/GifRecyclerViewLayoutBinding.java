/*
 * Gives typed access to the container layout and recycler view of the GIF list layout through
 * final fields, and its static inflate builds the matching concrete binding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GifRecyclerViewLayoutBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final RecyclerView recyclerView;

    protected GifRecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates gif_sending_gif_recyclerview_layout into the given parent, attaching it only when
     * attachToRoot is true. The result is cast to this type, which throws if the layout maps to
     * another binding class.
     */
    public static GifRecyclerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GifRecyclerViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_gif_recyclerview_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
