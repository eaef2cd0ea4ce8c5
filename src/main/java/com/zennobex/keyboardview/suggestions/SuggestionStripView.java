/*
 * Abstract base for the suggestion row. The keyboard hands it a listener together with its
 * keyboard view, then pushes each new SuggestedWords. Subclasses render them and call
 * pickSuggestionManually with the tapped word's info.
 */
package com.zennobex.keyboardview.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zennobex.inputmethod.latin.SuggestedWords;

/**
 * The row over the keys that shows the suggestions for the word being typed; a pick goes to its
 * listener.
 */
public abstract class SuggestionStripView extends LinearLayout {
    /** Told of the suggestion the user tapped. */
    public interface SuggestionStripViewListener {
        /**
         * Gets the full word info, not just its text.
         */
        void pickSuggestionManually(SuggestedWords.SuggestedWordInfo info);
    }

    public SuggestionStripView(Context context) {
        super(context);
    }

    public SuggestionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestionStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setSuggestionStripViewListener(SuggestionStripViewListener listener, View keyboardView);

    public abstract void setSuggestions(SuggestedWords suggestedWords, boolean setSpaceExactlyAfterContainer);
}
