/*
 * Checks the GIF search fragment against the local ApiServer, which the Before method starts and
 * the After method stops. Each test opens search from the toolbar, types with keyboard keys into
 * the search field and taps the search button. It then waits, through await, for the result,
 * no-result or fail view. Typing must stay in the search field while search shows and must reach
 * the editor again once search closes.
 */
package com.zennobex.function.milavan.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import core.keyboard.panel.PanelManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static milavan.ui.GifPanelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GifSearchFragmentTest {
    private ImeTestHost host;

    @Before
    public void openSearch() throws Exception {
        // Started before the host is built so the fragment's requests have a server to reach;
        // stopServer shuts it after each test.
        ApiServer.start(RuntimeEnvironment.getApplication());
        host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        host.inputView.findViewById(R.id.keyboard_toolbar_gif_search).performClick();
        ImeTestHost.idle();
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    private View view(int id) {
        return host.inputView.findViewById(id);
    }

    private void search(String keyword) throws Exception {
        // Typed through the keyboard keys rather than set on the EditText, so the test also checks
        // where key input goes.
        host.type(keyword);
        view(R.id.gif_search_btn).performClick();
    }

    @Test
    public void keysTypeIntoTheSearchFieldAndMatchesShowInTheResultList() throws Exception {
        search("cute");
        assertEquals("cute", ((EditText) view(R.id.gif_search_edit_text)).getText().toString());
        // The editor stays empty because the keys went to the search field.
        assertEquals("", host.editor.getText().toString());
        final RecyclerView results = (RecyclerView) view(R.id.gif_search_result_list);
        // "cute" must produce a visible list of exactly three items; the condition goes through
        // await rather than being checked at once.
        await(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 3);

        view(R.id.gif_search_clear_layout).performClick();
        assertEquals("", ((EditText) view(R.id.gif_search_edit_text)).getText().toString());
        // Clearing empties the field at once, while the clear control hiding and the list turning
        // INVISIBLE are awaited.
        await(() -> view(R.id.gif_search_clear_layout).getVisibility() == View.GONE && results.getVisibility() == View.INVISIBLE);
        view(R.id.gif_search_close_btn).performClick();
        assertFalse(PanelManager.getInstance().isShowing(GifSearchFragment.class));
        host.type("a");
        // After close, typed keys reach the editor again.
        assertEquals("a", host.editor.getText().toString());
    }

    @Test
    public void noMatchShowsTheNoResultView() throws Exception {
        search("zebra");
        await(() -> view(R.id.gif_search_no_result_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void failuresShowTheNoResultOrFailView() throws Exception {
        // With the server stopped but the network still up, the failed request shows the no-result
        // view, not the fail view.
        ApiServer.stop();
        search("cat");
        await(() -> view(R.id.gif_search_no_result_layout).getVisibility() == View.VISIBLE);
        // Removing the active network is what makes the retry show the fail view.
        shadowOf((ConnectivityManager) host.ime.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        view(R.id.gif_search_btn).performClick();
        await(() -> view(R.id.gif_search_fail_result_layout).getVisibility() == View.VISIBLE);
        // Tapping the background view dismisses the fragment.
        view(R.id.gif_search_background).performClick();
        assertFalse(PanelManager.getInstance().isShowing(GifSearchFragment.class));
    }
}
