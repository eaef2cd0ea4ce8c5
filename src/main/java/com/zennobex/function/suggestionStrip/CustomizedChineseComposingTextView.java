/*
 * Shows the Chinese input's composing text in a child text view found in the inflated layout,
 * instead of in the base class's own display. The child is looked up once after inflation, and
 * every composing-text update is written to it.
 */
package com.zennobex.function.suggestionStrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.keyboardview.keyboard.chinese.ComposingTextView;

public class CustomizedChineseComposingTextView extends ComposingTextView
{
    private TextView composingView;

    public CustomizedChineseComposingTextView(Context context)
    {
        super(context);
    }

    public CustomizedChineseComposingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomizedChineseComposingTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Until inflation finishes this field is null, so a setComposingText call made before that
        // point would throw.
        composingView = findViewById(R.id.composing_tv);
    }
    @Override
    public void setComposingText(String composingText)
    {
        composingView.setText(composingText);
    }
}
