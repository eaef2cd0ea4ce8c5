/*
 * LatinIME.attachSdk hands this to the SDK's setListener. Only the start-of-input callback has a
 * body. It asks TraceSettingsFactory for a new snapshot each time, so settings changed while
 * typing reach the trace only at the next start. Every other callback does nothing.
 */
package app.keyboard.trace;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

import app.keyboard.agent.ImeEventListener;

import com.zennobex.inputmethod.latin.Suggestions;
import com.zennobex.inputmethod.latin.core.LatinCore;
import com.zennobex.keyboardtrace.KeyboardTrace;

/**
 * The app's listener for the SDK's input events: each start of input goes into the trace with the
 * settings snapshot of that moment. The trace takes no other input event.
 */
public class TraceEventListener implements ImeEventListener {
    private final InputMethodService ime;

    public TraceEventListener(InputMethodService ime) {
        this.ime = ime;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        // The service fills both of the first two arguments, next to the current LatinCore
        // settings.
        KeyboardTrace.onStartInput(TraceSettingsFactory.getInstance().createSettings(ime, ime, LatinCore.getSettings()));
    }

    @Override
    public void onKeyCode(int keyCode) {
    }

    @Override
    public void onSuggestion(Suggestions input) {
    }

    @Override
    public void onSuggestionUpdate(Suggestions input, boolean typed) {
    }

    @Override
    public void onShiftState(boolean shiftActivated) {
    }

    @Override
    public void onModeChanged(boolean activated, int code) {
    }

    @Override
    public void onCommit(Suggestions input) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean isActive() {
        // Reports active unconditionally, whatever the service's state.
        return true;
    }
}
