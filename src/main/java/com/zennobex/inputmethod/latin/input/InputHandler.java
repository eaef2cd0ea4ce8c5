/*
 * Forwards onStartInput to the listener only when one is set, the handler is not suspended, and
 * the listener reports isActive; every other event method does nothing. suspend and resume flip
 * one flag and can be called in any order or repeatedly. release clears the listener, and a later
 * setListener attaches a new one.
 */
package com.zennobex.inputmethod.latin.input;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import app.keyboard.agent.ImeEventListener;

/**
 * Takes the input events that the agent forwards and tells the host's listener when input starts.
 * The keys, the composing text and the suggestions stay with the keyboard service itself, so the
 * other events need nothing here. While suspended no event goes to the listener; release drops it.
 */
public class InputHandler {
    private ImeEventListener listener;
    private boolean suspended;

    public void setListener(ImeEventListener listener) {
        this.listener = listener;
    }

    public void onStartInput(EditorInfo info, boolean restarting) {
        // isActive is read on each event, so the listener can turn itself off without touching
        // suspend.
        if (listener != null && !suspended && listener.isActive()) {
            listener.onStartInput(info, restarting);
        }
    }

    public void onStartInputView(InputMethodService service, EditorInfo info) {
    }

    public void onSelectionChanged(int oldSelCursor, int cursor) {
    }

    public void onCursorChanged(int oldSelCursor, int cursor) {
    }

    public void onFinishInput() {
    }

    public void onDisplayCompletions(CompletionInfo[] completions) {
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }

    public void release() {
        listener = null;
    }
}
