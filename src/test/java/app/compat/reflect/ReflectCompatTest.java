/*
 * Robolectric checks that each compat wrapper reaches the platform member it wraps and returns
 * that member's result. It also checks that arguments of the wrong type, or null, give a null or
 * false fallback instead of an exception.
 */
package app.compat.reflect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import android.text.Spanned;
import android.text.style.SuggestionSpan;
import android.view.View;
import android.view.inputmethod.*;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ReflectCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void existingMembersAreCalled() {
        assertTrue(CharacterCompat.isAlphabetic('a'));
        assertFalse(CharacterCompat.isAlphabetic('1'));
        // The text between 2 and 5 of "keyboard" is "ybo", so the wrapper honours the start and
        // end.
        assertEquals("ybo", TextInfoCompat.getText(TextInfoCompat.newTextInfo("keyboard", 2, 5, 7, 9)).toString());
        assertEquals(Locale.FRENCH, LocaleListCompat.getLocale(new LocaleList(Locale.FRENCH), 0));
        assertTrue(LocaleListCompat.isEmpty(LocaleList.getEmptyLocaleList()));

        Spanned s = (Spanned) SuggestionSpanCompat.makeAutoCorrectSpannable(context, "hello", Locale.US);
        SuggestionSpan span = s.getSpans(0, 5, SuggestionSpan.class)[0];
        assertEquals(SuggestionSpan.FLAG_AUTO_CORRECTION, span.getFlags());
        // The span covers the whole word: it ends at 5, the length of "hello".
        assertEquals(5, s.getSpanEnd(span));
    }

    @Test
    public void cursorUpdatesAskForTheRequestedModes() {
        // An array, so the anonymous connection can write to it; -1 shows that no call was made.
        final int[] mode = {-1};
        InputConnection ic = new BaseInputConnection(new View(context), false) {
            @Override
            public boolean requestCursorUpdates(int cursorUpdateMode) {
                mode[0] = cursorUpdateMode;
                return true;
            }
        };
        // (true, false) must map to IMMEDIATE and (false, true) to MONITOR; each assert sees only
        // the last mode passed.
        assertTrue(InputConnectionCompat.requestCursorUpdates(ic, true, false));
        assertEquals(InputConnection.CURSOR_UPDATE_IMMEDIATE, mode[0]);
        InputConnectionCompat.requestCursorUpdates(ic, false, true);
        assertEquals(InputConnection.CURSOR_UPDATE_MONITOR, mode[0]);
    }

    @Test
    public void userUnlockedState() {
        assertEquals(1, UserManagerCompat.getUserUnlockedState(context));
        // The shadow flips the unlocked state, and the wrapper's result goes from 1 to 2.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertEquals(2, UserManagerCompat.getUserUnlockedState(context));
    }

    @Test
    public void failedCallsYieldTheFallback() {
        assertNull(LocaleListCompat.getLocale("not a list", 0));
        assertFalse(LocaleListCompat.isEmpty("not a list"));
        assertNull(TextInfoCompat.getText(null));
    }
}
