/*
 * Abstract holder for a progress row layout. It exposes the row's icon, title and subtitle text
 * views and its progress bar as final fields, which concrete subclasses fill through the
 * constructor with the views they locate.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProgressBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final ProgressBar progressBar;

    /**
     * The arguments are stored unchanged. A subclass must pass its located views in exactly this
     * order.
     */
    protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }
}
