package app.databinding.generated.callback;

import android.view.View;

/**
 * The click callback that generated bindings install on a view: it hands the click, with its
 * source id, to the binding.
 */
public final class CallbackClickListener implements View.OnClickListener {
  final OnThemeClickListener mListener;
  final int mSourceId;

  public CallbackClickListener(OnThemeClickListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener.onThemeClick(mSourceId, callbackArg_0);
  }

  public interface OnThemeClickListener {
    void onThemeClick(int sourceId, View callbackArg_0);
  }
}
