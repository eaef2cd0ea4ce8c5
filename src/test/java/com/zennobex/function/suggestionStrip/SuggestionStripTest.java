/*
 * Checks both suggestion strips of a hosted input method: paging and arrows of the word strip,
 * replacing the composing word, the off switch, Chinese pinyin candidates and word lists that
 * depend on the language. Each test builds its own ImeTestHost and changes the subtype or the
 * preferences where needed. It then types with keys and taps a shown word through tapText.
 * composingSpan reads the editor's composing span, so a test can tell a word still composing
 * (start and end set) from plain committed text (-1, -1).
 */
package com.zennobex.function.suggestionStrip;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.SuggestedWords;
import com.zennobex.inputmethod.latin.prefs.KeyboardSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SuggestionStripTest {

    /** For 0, 3 and 7 words: the pages, and which arrows show as the right arrow pages to the end. */
    @Test
    public void pagesAndArrowsFollowTheWordCount() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final CustomizedSuggestStripView strip = host.inputView.findViewById(R.id.suggestion_strip);
        final ViewPager pager = strip.findViewById(R.id.view_pager);
        final TextView left = strip.findViewById(R.id.left);
        final TextView right = strip.findViewById(R.id.right);
        // words: {pages, then per page after each right tap: current page, left colour, right colour}
        final int t = Color.TRANSPARENT;
        final int b = Color.BLACK;
        // Each row holds the word count, the page count, then triples of current page, left colour
        // and right colour; the first triple is read before any tap and each later one after one
        // right tap. For 7 words the pages go 0, 1, 2, and the fourth triple stays at 2 because a
        // right tap on the last page moves nowhere and the right arrow stays transparent.
        final int[][] cases = {
                {0, 0, 0, t, t},
                {3, 1, 0, t, t},
                {7, 3, 0, t, b, 1, b, b, 2, b, t, 2, b, t},
        };
        for (int[] c : cases) {
            final List<String> words = new ArrayList<>();
            for (int i = 0; i < c[0]; i++) {
                words.add("w" + i);
            }
            // The same strip is reused for every case, so each setSuggestions must fully replace
            // the previous pages.
            strip.setSuggestions(new SuggestedWords(words), false);
            assertEquals(c[1], pager.getAdapter().getCount());
            // i visits the triples at 2, 5, 8 and 11, and the label i / 3 numbers them 0 to 3 in
            // failure messages.
            for (int i = 2; i < c.length; i += 3) {
                if (i > 2) {
                    right.performClick();
                }
                final String state = c[0] + " words, step " + i / 3;
                assertEquals(state, c[i], pager.getCurrentItem());
                assertEquals(state, c[i + 1], left.getCurrentTextColor());
                assertEquals(state, c[i + 2], right.getCurrentTextColor());
            }
        }
        // Starting from the last page of the 7-word case, a left tap returns to page 1 and the
        // right arrow shows again.
        left.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(b, right.getCurrentTextColor());
    }

    @Test
    public void pickingASuggestionReplacesTheComposingWord() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        host.type("Hel");
        // Typing keeps Hel as a composing span over characters 0 to 3.
        assertEquals(Arrays.asList(0, 3), composingSpan(host));
        tapText(host.inputView.findViewById(R.id.suggestion_strip), "Hello");
        assertEquals("Hello", host.editor.getText().toString());
        // Picking Hello commits it in place of the composing text, leaves no composing span and
        // hides the strip.
        assertEquals(Arrays.asList(-1, -1), composingSpan(host));
        assertEquals(View.GONE, host.inputView.findViewById(R.id.suggestion_strip).getVisibility());
    }

    @Test
    public void switchedOffStripsLeaveTypingPlain() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        // commit writes synchronously, and reloadSettings makes the running service take up the
        // change before anything is typed.
        PreferenceManager.getDefaultSharedPreferences(host.ime).edit().putBoolean(KeyboardSettings.PREF_SHOW_SUGGESTIONS, false).commit();
        host.ime.reloadSettings();
        host.type("hel");
        // With suggestions off, typing commits plainly and leaves no composing span.
        assertEquals(Arrays.asList(-1, -1), composingSpan(host));
        assertEquals(View.GONE, host.inputView.findViewById(R.id.suggestion_strip_container).getVisibility());
    }

    @Test
    public void chineseCandidateIsCommittedForTypedPinyin() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        // Switches to a zh_CN pinyin subtype; there the typed letters show in composing_tv rather
        // than in the editor.
        host.ime.onCurrentInputMethodSubtypeChanged(subtype("zh_CN", "pinyin"));
        host.type("ni");
        final TextView composing = host.inputView.findViewById(R.id.composing_tv);
        assertEquals("ni", composing.getText().toString());
        tapText(host.inputView.findViewById(R.id.chinese_suggestion_strip), "你");
        assertEquals("你", host.editor.getText().toString());
        // Committing the candidate hides the Chinese strips.
        assertEquals(View.GONE, host.inputView.findViewById(R.id.chinese_suggestion_strips).getVisibility());
    }

    /** The list follows the subtype's language; accents need not be typed. */
    @Test
    public void theLanguageSuggestsFromItsOwnWordList() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        host.ime.onCurrentInputMethodSubtypeChanged(subtype("ru", "east_slavic"));
        // Typing Cyrillic letters under the ru subtype must offer привет from that language's
        // list.
        host.type("прив");
        tapText(host.inputView.findViewById(R.id.suggestion_strip), "привет");
        assertEquals("привет", host.editor.getText().toString());
    }

    private static InputMethodSubtype subtype(String locale, String layoutSet) {
        // The layout set is passed in the subtype's extra value in the form
        // KeyboardLayoutSet=name.
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale)
                .setSubtypeExtraValue("KeyboardLayoutSet=" + layoutSet).build();
    }

    private static List<Integer> composingSpan(ImeTestHost host) {
        return Arrays.asList(BaseInputConnection.getComposingSpanStart(host.editor.getText()),
                BaseInputConnection.getComposingSpanEnd(host.editor.getText()));
    }

    /** Taps the shown word of a strip's current page. */
    private static void tapText(View strip, String text) {
        final ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches without regard to case and by substring, so the exact text is
        // checked below.
        strip.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Only an exact match that is shown is tapped, then the host is idled so the commit is
            // seen.
            if (text.contentEquals(((TextView) view).getText()) && view.isShown()) {
                view.performClick();
                ImeTestHost.idle();
                return;
            }
        }
        throw new AssertionError("No " + text + " on " + found);
    }
}
