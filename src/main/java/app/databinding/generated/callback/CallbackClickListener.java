/*
 * Lets one binding serve clicks from several views: each listener carries a fixed source id, and
 * every click is forwarded with that id and the clicked view to the shared Listener.
 */
package app.databinding.generated.callback;

import android.view.View;

/**
 * The click callback that generated bindings install on a view: it hands the click, with its
 * source id, to the binding.
 */
public final class CallbackClickListener implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public CallbackClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener.onClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void onClick(int sourceId, View callbackArg_0);
  }
}
