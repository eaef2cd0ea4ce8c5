/*
 * Lays out four items in a two-column grid with ItemSpacingDecoration at spacing 30, then reads
 * back each item's decoration offsets, once with outer edges and once without.
 */
package com.zennobex.function.theme.theme_manage;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.*;
import androidx.recyclerview.widget.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ItemSpacingDecorationTest {
    /** Left/top/right/bottom offsets of four items in a two-column grid, spacing 30. */
    private static String offsets(boolean includeEdge) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        list.setLayoutManager(manager);
        // The span count is passed to the decoration as well as to the layout manager, so the two
        // must agree.
        list.addItemDecoration(new ItemSpacingDecoration(2, 30, includeEdge));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(context);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 4; }
        });
        // Measuring and laying out places the items, so findViewByPosition returns attached views
        // with their offsets applied.
        list.measure(makeMeasureSpec(300, EXACTLY), makeMeasureSpec(400, EXACTLY));
        list.layout(0, 0, 300, 400);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View item = manager.findViewByPosition(i);
            result.add(manager.getLeftDecorationWidth(item) + "/" + manager.getTopDecorationHeight(item) + "/"
                    + manager.getRightDecorationWidth(item) + "/" + manager.getBottomDecorationHeight(item));
        }
        return result.toString();
    }

    @Test
    public void spacingWithAndWithoutOuterEdges() {
        // With edges, column 0 gets 30 left and 15 right and column 1 gets 15 left and 30 right,
        // so each column's sides add up to 45; only the first row gets a top of 30, and every item
        // gets a bottom of 30.
        assertEquals("[30/30/15/30, 15/30/30/30, 30/0/15/30, 15/0/30/30]", offsets(true));
        // Without edges, the outer sides are 0 and the inner sides 15 each; the first row gets no
        // top, the second row gets a top of 30, and no item gets a bottom.
        assertEquals("[0/0/15/0, 15/0/0/0, 0/30/15/0, 15/30/0/0]", offsets(false));
    }
}
