/*
 * Lets one binding watch several text views: each callback carries a fixed source id, and every
 * change is forwarded with that id, the text and its start, before and count values to the shared
 * Listener.
 */
package app.generated.callback;

/**
 * The text-changed callback that a generated binding installs as a text watcher: it hands each
 * change, with its source id, to the binding.
 */
public final class TextChangedCallback implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;

    public TextChangedCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener.onTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void onTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
