/*
 * Concrete binding for the GIF search layout that connects the search edit text to the view model.
 * Construction maps twenty view slots, creates one text-change callback and sets the
 * full-invalidation bit. The first executeBindings then installs that callback as the edit text's
 * watcher. Each text change goes to setStateForText on whichever listener is stored at that
 * moment, so replacing the listener needs no new watcher. Two dirty bits exist: 0x1 marks a
 * listener change and 0x2 a full invalidation.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.milavan.search.GifSearchViewModel;
import com.zennobex.ui.VtImeEditText;

public class GifSearchBindingImpl extends GifSearchBinding implements app.generated.callback.TextChangedCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 19 are found by id. Slots 0 to 2, which hold the root, the edit text and the
     * inner layout, are found by binding tag and have those tags cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gif_search_background, 3);
        sViewsWithIds.put(R.id.gif_search_edit_text_layout, 4);
        sViewsWithIds.put(R.id.gif_search_btn_layout, 5);
        sViewsWithIds.put(R.id.gif_search_btn, 6);
        sViewsWithIds.put(R.id.gif_search_clear_layout, 7);
        sViewsWithIds.put(R.id.gif_search_clear_btn, 8);
        sViewsWithIds.put(R.id.gif_search_suggestions_layout, 9);
        sViewsWithIds.put(R.id.gif_search_suggestions_background, 10);
        sViewsWithIds.put(R.id.gif_search_close_btn, 11);
        sViewsWithIds.put(R.id.gif_search_result_list, 12);
        sViewsWithIds.put(R.id.gif_search_progress_layout, 13);
        sViewsWithIds.put(R.id.gif_search_no_result_layout, 14);
        sViewsWithIds.put(R.id.gif_search_no_result_image_view, 15);
        sViewsWithIds.put(R.id.gif_search_no_result_text_view, 16);
        sViewsWithIds.put(R.id.gif_search_fail_result_layout, 17);
        sViewsWithIds.put(R.id.gif_search_fail_result_image_view, 18);
        sViewsWithIds.put(R.id.gif_search_fail_result_text_view, 19);
    }
    /**
     * Created once per binding. When installed on the edit text, it calls back into onTextChanged
     * with source id 1.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;

    public GifSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GifSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (VtImeEditText) bindings[1]
            , (RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        this.editText.setTag(null);
        this.root.setTag(null);
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback already exists when the first binding pass
        // installs it.
        mCallback4 = new app.generated.callback.TextChangedCallback(this, 1);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, the bit that executeBindings tests before installing the watcher.
            // The listener bit 0x1 stays clear.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(GifSearchViewModel Listener) {
        this.searchListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. When only this bit is set, the watcher setup
            // in executeBindings is skipped, because onTextChanged reads searchListener on every
            // call.
            mDirtyFlags |= 1L;
        }
        // Notifies the property-change callbacks registered on this binding with id 3, then
        // schedules a rebind through the base class.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GifSearchViewModel viewModel = searchListener;
        // Example: right after construction the flags are 0x2, so the first pass installs
        // mCallback4. A later setListener leaves 0x1, and 0x1 & 0x2 is 0, so the watcher is not
        // set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // The null arguments leave the before-change, after-change and attribute-change hooks
            // empty, so only on-text-changed events reach this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, mCallback4, null, null);
        }
    }
    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        GifSearchViewModel listener = searchListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.setStateForText(text);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
