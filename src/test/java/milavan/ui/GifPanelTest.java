/*
 * Checks the GIF panel opened from the keyboard toolbar: its pager shows a Recent page and then
 * one page per category, and each page's list fills from the local ApiServer. The static helpers
 * await, openPanel and page are shared with GifSharerTest. They drive Robolectric's paused main
 * looper while real background threads load data, so every wait alternates clock advances with
 * real sleeps.
 */
package milavan.ui;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.bumptech.glide.Glide;

import core.keyboard.panel.PanelManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GifPanelTest {
    @Before
    public void startServer() throws Exception {
        ApiServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        ApiServer.stop();
        Glide.tearDown();
    }

    /** Runs the main thread (and its clock) until the condition holds, while the background loads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms of looper time and 10 ms of real sleep, about five real
        // seconds, before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Checks once more, so a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the GIF panel from the toolbar and waits for its category tabs. */
    public static ViewPager openPanel(ImeTestHost host) throws InterruptedException {
        host.inputView.findViewById(R.id.keyboard_toolbar_gif).performClick();
        final ViewPager pager = host.inputView.findViewById(R.id.gif_view_pager);
        // More than one page means the categories have loaded beside Recent.
        await(() -> pager.getAdapter().getCount() > 1);
        return pager;
    }

    /** Shows the page and waits until its list holds count GIFs. */
    public static RecyclerView page(ViewPager pager, int position, int count) throws InterruptedException {
        // No smooth scroll, so the pager's scroll offset lands on the page at once.
        pager.setCurrentItem(position, false);
        final RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // Reset each round, because the pager's children and scroll can change between rounds.
            list[0] = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The shown page is the child whose left edge equals the pager's scroll offset;
                // the others lie to either side.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    list[0] = pager.getChildAt(i).findViewById(R.id.recycler_view);
                }
            }
            // Waiting for count children waits for the list to lay out the loaded items, not only
            // for its adapter to get them.
            return list[0] != null && list[0].getChildCount() == count;
        });
        return list[0];
    }

    @Test
    public void gifButtonShowsRecentAndCategoryPagesEachLoadedByTag() throws Exception {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final ViewPager pager = openPanel(host);
        // Recent plus five category pages, the last titled sad.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("Recent", pager.getAdapter().getPageTitle(0));
        assertEquals("sad", pager.getAdapter().getPageTitle(5));
        assertEquals(0, page(pager, 0, 0).getAdapter().getItemCount());
        assertEquals(4, page(pager, 1, 4).getAdapter().getItemCount());
        assertEquals(2, page(pager, 5, 2).getAdapter().getItemCount());

        // The close button dismisses the panel through PanelManager.
        host.inputView.findViewById(R.id.gif_panel_close).performClick();
        assertFalse(PanelManager.getInstance().isShowing(GifPanel.class));
    }
}
