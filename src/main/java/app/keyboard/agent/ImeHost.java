/*
 * The host that the controller calls into. It takes a keyboard view, a suggestion sink and flags,
 * maps code point arrays, exposes its InputMethodService, shows or hides the window and clears
 * composing text.
 */
package app.keyboard.agent;

import android.inputmethodservice.InputMethodService;

import app.keyboard.compat.view.KeyboardView;

import com.zennobex.inputmethod.latin.Suggestions;

/**
 * 输入法主控的宿主
 */
public interface ImeHost {
	void setKeyboardView(KeyboardView keyboardView );

	void setSuggestionSink(Suggestions suggestionSink);

	void setFlags(boolean suggestionDisabled, boolean suggestionCountChanged);

	int[] mapCodePoints(int[] codePoints);

	/**
	 * 输入法服务实例.
	 */
	InputMethodService getInputMethodService();

	void hideWindow();

	void showWindow();

	void clearComposing();
}
