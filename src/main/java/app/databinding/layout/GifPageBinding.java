/*
 * Gives typed access to the pager and tab views of the GIF page layout through final fields, and
 * its static inflate builds the concrete binding for that layout.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GifPageBinding extends ViewDataBinding {

    public final androidx.viewpager.widget.ViewPager viewPager;
    public final RelativeLayout tabContainer;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected GifPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , RelativeLayout tabContainer
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates the gif_sending_gif_page layout under the given parent, attaching it only when
     * attachToRoot is true, and casts the binding that the default component returns. The cast
     * throws if that layout is bound to a different class.
     */
    public static GifPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GifPageBinding) ViewDataBinding.inflateInternal(inflater, com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_gif_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
