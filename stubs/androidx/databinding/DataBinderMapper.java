// Stand-in for the androidx.databinding runtime (not served by the registry): maps a layout to the
// binding class generated for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries whose layouts this mapper's bindings may include. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
