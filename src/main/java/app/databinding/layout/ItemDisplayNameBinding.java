/*
 * Abstract holder for a list item layout that exposes its display-name text view as a final field,
 * set once by the constructor from the view a subclass locates.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDisplayNameBinding extends ViewDataBinding {

    public final TextView displayName;

    protected ItemDisplayNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView displayName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayName = displayName;
    }
}
