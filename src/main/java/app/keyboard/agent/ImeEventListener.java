/*
 * Receives input method events such as input start, suggestions, commits and resets from the
 * InputHandler that KeyboardAgent.setListener registers it with. isActive is the only method that
 * returns a value.
 */
package app.keyboard.agent;

import android.view.inputmethod.EditorInfo;

import com.zennobex.inputmethod.latin.Suggestions;

/**
 * 输入法事件的回调接口.
 */
public interface ImeEventListener {

    /**
     * 启动输入时的回调
     */
    void onStartInput(EditorInfo attribute, boolean restarting);

    void onKeyCode(int keyCode);

	void onSuggestion(Suggestions input);

    void onSuggestionUpdate(Suggestions input, boolean typed);

    void onShiftState(boolean shiftActivated);

    void onModeChanged(boolean activated, int code);

    void onCommit(Suggestions input);

    void onReset();

    boolean isActive();
}
