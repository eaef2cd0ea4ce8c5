/*
 * Checks that CustomSGLayoutManager scrolls a horizontal two-span grid by the full distance when
 * idle and by three tenths of it while the scroll state is settling. The manager learns the state
 * only through onScrollStateChanged, called here directly, so each state call must come between
 * the scrolls it should affect.
 */
package com.zennobex.keyboardview.keyboard.emoji;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CustomSGLayoutManagerTest {
    @Test
    public void settlingScrollMovesThreeTenthsOfTheDistance() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        CustomSGLayoutManager manager = new CustomSGLayoutManager(context, 2);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(context);
                // 200 px items in a 300 px list leave room to scroll, and 40 items keep the end of
                // the list far beyond the 250 px scrolled here.
                item.setLayoutParams(new RecyclerView.LayoutParams(200, 50));
                return new RecyclerView.ViewHolder(item) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 40; }
        });
        // Measure and layout must run before scrollBy, or there are no children to move.
        list.measure(makeMeasureSpec(300, EXACTLY), makeMeasureSpec(100, EXACTLY));
        list.layout(0, 0, 300, 100);

        list.scrollBy(100, 0);
        assertEquals(-100, manager.findViewByPosition(0).getLeft());
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_SETTLING);
        // While settling, a 100 px scroll moves only 30 px: the first item's left edge goes from
        // -100 to -130.
        list.scrollBy(100, 0);
        assertEquals(-130, manager.findViewByPosition(0).getLeft());
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Back at idle, 50 px moves the full 50: from -130 to -180.
        list.scrollBy(50, 0);
        assertEquals(-180, manager.findViewByPosition(0).getLeft());
    }
}
