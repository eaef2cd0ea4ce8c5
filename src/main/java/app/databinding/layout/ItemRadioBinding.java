/*
 * Abstract holder for a radio-button list item that exposes the radio button, the display-name
 * text and the container layout as final fields, each filled once in the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRadioBinding extends ViewDataBinding {

    public final TextView displayName;
    public final RelativeLayout container;

    protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
        , TextView displayName
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.displayName = displayName;
        this.container = container;
    }

    /**
     * Declared after the constructor, but because the field is final the constructor must still
     * assign it exactly once.
     */
    public final RadioButton radioButton;
}
