/*
 * Abstract holder for a layout-set list item with a drag icon, the set's name, a nested recycler
 * view and a remove button, each stored as a final field by the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSetBinding extends ViewDataBinding {

    public final android.widget.ImageView dragIcon;
    public final TextView layoutSetName;
    public final RecyclerView recyclerView;
    public final android.widget.ImageView removeButton;

    /**
     * The parameter order fixes how a subclass must cast its located views: icon, name, list, then
     * remove button.
     */
    protected ItemSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dragIcon
        , TextView layoutSetName
        , RecyclerView recyclerView
        , android.widget.ImageView removeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragIcon = dragIcon;
        this.layoutSetName = layoutSetName;
        this.recyclerView = recyclerView;
        this.removeButton = removeButton;
    }
}
