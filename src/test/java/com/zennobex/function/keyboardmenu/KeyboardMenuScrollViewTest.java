/*
 * Checks that KeyboardMenuScrollView reports a single scroll to a NestedScrollView listener, with
 * new and old offsets. The 500-pixel content inside a 100 by 200 viewport leaves room to scroll,
 * so scrollTo(0, 50) moves the view and the listener must record exactly one "0,50,0,0".
 */
package com.zennobex.function.keyboardmenu;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.core.widget.NestedScrollView.OnScrollChangeListener;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KeyboardMenuScrollViewTest {
    @Test
    public void scrollChangeReachesTheListenerOnce() {
        KeyboardMenuScrollView view = new KeyboardMenuScrollView(RuntimeEnvironment.getApplication());
        View content = new View(view.getContext());
        content.setMinimumHeight(500);
        view.addView(content);
        view.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(200, EXACTLY));
        view.layout(0, 0, 100, 200);
        final List<String> calls = new ArrayList<>();
        // The cast picks the NestedScrollView listener type, since a bare five-argument lambda
        // would fit the View listener overload as well.
        view.setOnScrollChangeListener((OnScrollChangeListener) (v, x, y, oldX, oldY) -> calls.add(x + "," + y + "," + oldX + "," + oldY));
        view.scrollTo(0, 50);
        assertEquals("[0,50,0,0]", calls.toString());
    }
}
