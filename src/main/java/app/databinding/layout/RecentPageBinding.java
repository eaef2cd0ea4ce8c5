/*
 * Gives typed access to the recycler view of the recent page layout, and its static inflate
 * returns a binding of this type for that layout.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates gif_sending_recent_page with the default binding component, under the given parent.
     * The view is attached only when attachToRoot is true, and the cast throws if the layout maps
     * to another class.
     */
    public static RecentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecentPageBinding) ViewDataBinding.inflateInternal(inflater, com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_recent_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
