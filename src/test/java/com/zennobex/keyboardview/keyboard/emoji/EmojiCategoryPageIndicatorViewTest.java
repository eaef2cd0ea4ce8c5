/*
 * Checks what EmojiCategoryPageIndicatorView draws by recording drawRect calls on a canvas. With a
 * single page it draws nothing. With several pages it draws a strip along the bottom in the second
 * colour and then the current page's segment in the first colour.
 */
package com.zennobex.keyboardview.keyboard.emoji;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EmojiCategoryPageIndicatorViewTest {
    @Test
    @Config(qualifiers = "xxhdpi")
    public void highlightsTheCurrentPageOverTheStrip() {
        EmojiCategoryPageIndicatorView view = new EmojiCategoryPageIndicatorView(RuntimeEnvironment.getApplication(), null);
        // 300 px wide, so each of 4 pages is 75 px wide and page 2 spans 150 to 225.
        view.layout(0, 0, 300, 10);
        view.setColors(0xffff0000, 0xff0000ff);
        final List<String> rects = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint paint) {
                rects.add(Integer.toHexString(paint.getColor()) + " " + l + "," + t + "," + r + "," + b);
            }
        };
        // With one page no rectangle is drawn, not even the strip.
        view.setCategoryPageSize(1);
        view.draw(canvas);
        assertEquals(0, rects.size());

        view.setCategoryPageSize(4);
        view.setCategoryPageId(2);
        view.draw(canvas);
        // 0.3 dp at density 3 rounds to a 1 px strip.
        assertEquals("[ff0000ff 0.0,9.0,300.0,10.0, ffff0000 150.0,0.0,225.0,10.0]", rects.toString());
    }
}
