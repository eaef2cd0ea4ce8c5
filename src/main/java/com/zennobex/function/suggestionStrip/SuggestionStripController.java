/*
 * Holds the views of the inflated suggestion_strips layout and one WordLookup for the current
 * language, which setLanguage replaces. onKey runs first, then update is posted to the container's
 * message queue, so it reads the text after the key has acted. Earlier posts are removed first, so
 * a burst of keys leads to one update. update marks the trailing word as composing and calls show,
 * which picks the Latin or the Chinese strip. Both listener callbacks route picks back into
 * commit.
 */
package com.zennobex.function.suggestionStrip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;

import com.Elrano.multi_ad_l.latin.LatinIME;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.SuggestedWords;
import com.zennobex.keyboardview.keyboard.chinese.ChineseSuggestStripViewListener;
import com.zennobex.keyboardview.suggestions.SuggestionStripView;

import java.util.Collections;
import java.util.List;

/**
 * Joins the suggestion strips to the keyboard service, on the input the keys type into. Before
 * each key the composing word becomes plain text; after it the letters before the cursor become
 * the composing text and the strip shows what the current language's word list gives for them
 * (with the Chinese subtype the composing view shows the typed pinyin and the Chinese strip its
 * candidates). A pick replaces the composing text. The strips cover the toolbar row only while a
 * word is typed, and do nothing while the strip container is hidden (the "show suggestions"
 * switch).
 */
public final class SuggestionStripController
        implements SuggestionStripView.SuggestionStripViewListener, ChineseSuggestStripViewListener {
    private final LatinIME ime;
    private final View container;
    private final CustomizedSuggestStripView strip;
    private final View chineseStrips;
    private final CustomizedChineseComposingTextView composingView;
    private final CustomizedChineseSuggestStripView chineseStrip;
    /**
     * A single Runnable instance, so that removeCallbacks in onKey can find and drop the pending
     * post.
     */
    private final Runnable update = this::update;
    private WordLookup lookup;
    private boolean chinese;

    public SuggestionStripController(LatinIME ime, View inputView) {
        this.ime = ime;
        container = inputView.findViewById(R.id.suggestion_strip_container);
        LayoutInflater.from(container.getContext()).inflate(R.layout.suggestion_strips, (ViewGroup) container, true);
        strip = container.findViewById(R.id.suggestion_strip);
        chineseStrips = container.findViewById(R.id.chinese_suggestion_strips);
        composingView = container.findViewById(R.id.chinese_composing_view);
        chineseStrip = container.findViewById(R.id.chinese_suggestion_strip);
        strip.setSuggestionStripViewListener(this, inputView.findViewById(R.id.keyboard_view));
        chineseStrip.setChineseSuggestStripViewListener(this);
        setLanguage("en");
    }

    public void onSubtypeChanged(InputMethodSubtype subtype) {
        // Only the part before the first underscore is used; for example, locale zh_CN gives zh,
        // and an empty locale gives an empty language, which loads the English list.
        setLanguage(subtype.getLocale().split("_")[0]);
    }

    private void setLanguage(String language) {
        chinese = language.equals("zh");
        // Reads the whole word list from resources on each language change, on the calling thread.
        lookup = new WordLookup(ime.getResources(), getWordList(language));
        show("");
    }

    /** Called before each key acts; the strip follows once it has. */
    public void onKey() {
        final InputConnection ic = ime.getTextInput();
        if (ic != null) {
            ic.finishComposingText();
        }
        container.removeCallbacks(update);
        container.post(update);
    }

    private void update() {
        final InputConnection ic = ime.getTextInput();
        if (ic == null || container.getVisibility() != View.VISIBLE) {
            show("");
            return;
        }
        // Asks for up to Integer.MAX_VALUE / 2 characters, in effect everything before the cursor;
        // a null answer gives end 0 and no word.
        final CharSequence before = ic.getTextBeforeCursor(Integer.MAX_VALUE / 2, 0);
        final int end = before == null ? 0 : before.length();
        int start = end;
        // Walks back over letters; in Chinese mode only characters below 0x80 count, so committed
        // hanzi stop the scan. Example: the text 'hi wor' gives start 3, end 6 and the word 'wor'.
        while (start > 0 && Character.isLetter(before.charAt(start - 1)) && (!chinese || before.charAt(start - 1) < 0x80)) {
            start--;
        }
        if (start < end) {
            // The region is set only when a word was found, so a trailing space leaves nothing
            // composing.
            ic.setComposingRegion(start, end);
        }
        show(start < end ? before.subSequence(start, end).toString() : "");
    }

    private void show(String word) {
        final List<String> words = word.isEmpty() ? Collections.emptyList() : lookup.lookup(word);
        // An empty word hides both strips, which gives the toolbar row back.
        strip.setVisibility(!chinese && !word.isEmpty() ? View.VISIBLE : View.GONE);
        chineseStrips.setVisibility(chinese && !word.isEmpty() ? View.VISIBLE : View.GONE);
        if (chinese) {
            composingView.setComposingText(word);
            // Refills the strip's own list in place, because onSuggestionPicked later indexes that
            // same list.
            chineseStrip.getSuggestionsList().clear();
            chineseStrip.getSuggestionsList().addAll(words);
            chineseStrip.setSuggestions(chineseStrip.getSuggestionsList(), false);
        } else {
            strip.setSuggestions(new SuggestedWords(words), false);
        }
    }

    @Override
    public void pickSuggestionManually(SuggestedWords.SuggestedWordInfo info) {
        commit(info.word);
    }

    @Override
    public void onSuggestionPicked(int index) {
        commit(chineseStrip.getSuggestionsList().get(index));
    }

    /** Puts the word in place of the composing text. */
    private void commit(String word) {
        final InputConnection ic = ime.getTextInput();
        if (ic != null) {
            // A new cursor position of 1 puts the cursor just after the committed word.
            ic.commitText(word, 1);
        }
        show("");
    }

    private static int getWordList(String language) {
        switch (language) {
            case "es":
                return R.raw.words_es;
            case "fr":
                return R.raw.words_fr;
            case "de":
                return R.raw.words_de;
            case "ru":
                return R.raw.words_ru;
            case "zh":
                return R.raw.pinyin;
            default:
                return R.raw.words_en;
        }
    }
}
