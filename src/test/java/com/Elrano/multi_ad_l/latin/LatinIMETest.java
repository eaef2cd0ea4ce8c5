/*
 * End-to-end tests of LatinIME through ImeTestHost. Each test builds a fresh host, taps keys by
 * label, then checks one of three things: the editor text, the editor action fired, or the
 * keyboard's rows and height after a preference change and reload.
 */
package com.Elrano.multi_ad_l.latin;

import android.view.inputmethod.EditorInfo;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;
import com.zennobex.keyboardview.keyboard.Key;
import com.zennobex.keyboardview.keyboard.KeyboardManager;

import core.keyboard.base.utils.PreferenceUtils;
import core.keyboard.panel.PanelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {

    @Test
    public void withoutTheSdkTypingByKeyTapsFillsTheEditor() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        // The first log line under the LatinIME tag reports the missing app key, which shows the
        // service started without the SDK. The typing that follows must still work.
        assertTrue(ShadowLog.getLogsForTag("LatinIME").get(0).msg.contains("Missing zennobex_appkey"));
        host.type("Hi there");
        assertEquals("Hi there", host.editor.getText().toString());
    }

    @Test
    public void deleteRemovesACharacterAWholeEmojiOrTheSelection() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final Key delete = host.key("Del");
        host.type("abc");
        host.tap(delete);
        assertEquals("ab", host.editor.getText().toString());

        // This key's label is a two-char surrogate pair. The single delete below must remove both
        // chars together, not leave half of the pair.
        host.tap(host.key("\uD83D\uDC4D"));
        assertEquals("ab\uD83D\uDC4D", host.editor.getText().toString());
        host.tap(delete);
        assertEquals("ab", host.editor.getText().toString());

        // With the first two chars selected, delete removes the selection rather than one char
        // before the cursor.
        host.editor.setSelection(0, 2);
        host.tap(delete);
        assertEquals("", host.editor.getText().toString());
    }

    @Test
    public void enterPerformsTheEditorsActionOrBreaksTheLine() {
        final ImeTestHost search = new ImeTestHost(EditorInfo.IME_ACTION_SEARCH);
        final List<Integer> actions = new ArrayList<>();
        search.editor.setOnEditorActionListener((v, actionId, event) -> actions.add(actionId));
        search.type("cat");
        // In the single-line search editor, Enter calls the action listener once with
        // IME_ACTION_SEARCH and adds no text.
        search.tap(search.key("Enter"));
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
        assertEquals("cat", search.editor.getText().toString());

        final ImeTestHost plain = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        plain.type("a");
        plain.tap(plain.key("Enter"));
        plain.type("b");
        // With IME_ACTION_NONE the editor stays multi-line, so Enter puts a newline between a and
        // b.
        assertEquals("a\nb", plain.editor.getText().toString());
    }

    @Test
    public void theNumberRowPreferenceAddsTheRowAfterReload() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final int height = host.keyboardView.getHeight();
        assertEquals("q", host.keyboardView.getKeys().get(0).getLabel());

        PreferenceUtils.putBoolean(host.ime, KeyboardSettings.PREF_NUMBER_ROW, true);
        // The reload and the idle after it rebuild the keyboard from the stored preference before
        // the keys are read again.
        KeyboardManager.getInstance().reloadKeyboard();
        ImeTestHost.idle();
        assertEquals("1", host.keyboardView.getKeys().get(0).getLabel());
        // The fifth row keeps the row height, so for example a 400-pixel keyboard becomes 400 * 5
        // / 4 = 500. The panel manager must report the frame's new height as well.
        assertEquals(height * 5 / 4, host.keyboardView.getHeight());
        assertEquals(host.inputView.findViewById(R.id.keyboard_frame).getHeight(),
                PanelManager.getInstance().getKeyboardHeight(host.ime));
        // The digits are typed through the new number row, whose keys are labelled 1 to 0.
        host.type("2024");
        assertEquals("2024", host.editor.getText().toString());
    }
}
