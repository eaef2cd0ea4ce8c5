/*
 * Abstract holder for a named layout-set item with a display-name text, a drag icon, a set-name
 * text and a remove button, each stored as a final field once by the constructor.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSetNameBinding extends ViewDataBinding {

    public final android.widget.TextView displayName;
    public final android.widget.ImageView dragIcon;
    public final android.widget.TextView layoutSetName;
    public final android.widget.ImageView removeButton;

    /**
     * The parameter order fixes how a subclass must cast its located views: display name, drag
     * icon, set name, remove button.
     */
    protected ItemSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView displayName
        , android.widget.ImageView dragIcon
        , android.widget.TextView layoutSetName
        , android.widget.ImageView removeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayName = displayName;
        this.dragIcon = dragIcon;
        this.layoutSetName = layoutSetName;
        this.removeButton = removeButton;
    }
}
