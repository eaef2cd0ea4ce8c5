package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a set-name row. The four views are final and assigned once, and their declared types
 * fix the casts the subclass must make.
 */
public abstract class ItemSetNameBinding extends ViewDataBinding {

    public final android.widget.TextView dragIcon;
    public final android.widget.ImageView removeButton;
    public final android.widget.TextView displayName;
    public final android.widget.ImageView layoutSetName;

    protected ItemSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dragIcon
        , android.widget.ImageView removeButton
        , android.widget.TextView displayName
        , android.widget.ImageView layoutSetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragIcon = dragIcon;
        this.removeButton = removeButton;
        this.displayName = displayName;
        this.layoutSetName = layoutSetName;
    }
}
