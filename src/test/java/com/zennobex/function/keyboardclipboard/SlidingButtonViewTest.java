/*
 * Tests the swipe threshold of SlidingButtonView. A 300-pixel-wide view holds a row made of a
 * 300-pixel item and a 120-pixel delete icon, so it can scroll from 0 to 120. releaseAt scrolls to
 * an offset, sends a down and an up, then lets the smooth scroll finish. Listener callbacks are
 * recorded as strings so their order can be checked.
 */
package com.zennobex.function.keyboardclipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SlidingButtonViewTest {
    private final List<String> events = new ArrayList<>();
    private SlidingButtonView view;

    private void releaseAt(int scrollX) {
        view.scrollTo(scrollX, 0);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        frame();
    }

    /** A frame drawn once the smooth scroll's time is up; drawing runs the view's computeScroll. */
    private void frame() {
        // Advancing the clock a full second lets the scroller reach its end before the draw
        // applies the final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.getRootView().draw(new Canvas());
    }

    @Test
    public void opensPastHalfTheIconWidthAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new SlidingButtonView(activity);
        LinearLayout row = new LinearLayout(activity);
        row.addView(new View(activity), new LinearLayout.LayoutParams(300, 50));
        ImageView icon = new ImageView(activity);
        icon.setId(R.id.delete_icon);
        row.addView(icon, new LinearLayout.LayoutParams(120, 50));
        view.addView(row);
        // The view is only 300 wide, the same as the item, so the icon stays hidden until the view
        // scrolls.
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 50));
        shadowOf(Looper.getMainLooper()).idle();
        view.setSlidingButtonListener(new SlidingButtonView.SlidingButtonListener() {
            @Override public void onButtonTouched(SlidingButtonView v) { events.add("touched"); }
            @Override public void onButtonOpened(View v) { events.add("opened"); }
        });

        // Half the 120-pixel icon is 60. A release at 59 snaps closed to 0, and a release at 60
        // snaps open to the full 120.
        releaseAt(59);
        assertEquals(0, view.getScrollX());
        releaseAt(60);
        assertEquals(120, view.getScrollX());
        // Each release reports one touch, and only the release that opened the row reports opened.
        assertEquals("[touched, touched, opened]", events.toString());
        // close scrolls back smoothly, so a frame is needed before the offset reads 0.
        view.close();
        frame();
        assertEquals(0, view.getScrollX());
    }
}
