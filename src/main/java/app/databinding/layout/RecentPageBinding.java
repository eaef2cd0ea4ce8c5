package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the recent page layout. recyclerView is final and assigned once.
 */
public abstract class RecentPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
