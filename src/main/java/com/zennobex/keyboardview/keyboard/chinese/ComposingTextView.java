/*
 * Abstract frame for the pinyin being composed; it keeps no state of its own, and subclasses
 * decide how the text is shown.
 */
package com.zennobex.keyboardview.keyboard.chinese;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows the pinyin being typed, before a candidate is chosen for it. */
public abstract class ComposingTextView extends FrameLayout {
    public ComposingTextView(Context context) {
        super(context);
    }

    public ComposingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called with each change of the typed pinyin; subclasses replace what they show.
     */
    public abstract void setComposingText(String composingText);
}
