/*
 * Base view for the Chinese candidate row. It owns one mutable list of candidates and hands it out
 * by reference, so callers fill it in place before calling setSuggestions. Subclasses draw the
 * candidates and report taps by their index in that list.
 */
package com.zennobex.keyboardview.keyboard.chinese;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sdk.keyboard.common.util.DimensionUtils;

/**
 * The row of Chinese candidates for the typed pinyin. The strip holds the candidate list: fill
 * getSuggestionsList(), then setSuggestions shows it. A pick goes to the listener by its index.
 */
public abstract class ChineseSuggestionStripView extends LinearLayout {
    /**
     * Final and never replaced, so an index reported to the listener refers to this list as
     * callers last filled it.
     */
    private final List<String> suggestionsList = new ArrayList<>();

    public ChineseSuggestionStripView(Context context) {
        super(context);
    }

    public ChineseSuggestionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChineseSuggestionStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<String> getSuggestionsList() {
        return suggestionsList;
    }

    /** The strip's height in dp. */
    public void setStripHeight(int height) {
        // Needs existing layout params, so call this only once the view has a parent or has been
        // given params; the dp value is converted through DimensionUtils.dpToPx before it is set.
        final ViewGroup.LayoutParams params = getLayoutParams();
        params.height = DimensionUtils.dpToPx(getContext(), height);
        setLayoutParams(params);
    }

    public abstract void setSuggestions(List<String> suggestions, boolean setSpaceExactlyAfterContainer);

    public abstract void setChineseSuggestStripViewListener(ChineseSuggestStripViewListener listener);
}
