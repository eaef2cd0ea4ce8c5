/*
 * Checks how PanelManager shows panels over the IME's input view. A BasePanel goes into the panel
 * container with the keyboard frame's height and is pinned to the container's bottom. A
 * BasePanelFragment fills the whole input view. Showing an open panel again reuses it. Each test
 * builds an ImeTestHost first, because panels are placed in its input view, and idles the main
 * thread before reading sizes, because layout runs there.
 */
package core.keyboard.panel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.ime.panel.BasePanelFragment;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import core.keyboard.panel.base.BasePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class PanelManagerTest {
    /**
     * A process-wide singleton, so a panel left open would carry into the next test; each test
     * closes or dismisses what it opens.
     */
    private final PanelManager panels = PanelManager.getInstance();

    public static class NotePanel extends BasePanel {
        /**
         * Records the intent of each repeated show.
         */
        final List<Intent> intents = new ArrayList<>();

        @Override
        protected View onCreateView(LayoutInflater inflater) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onNewIntent(Intent intent) {
            intents.add(intent);
        }
    }

    public static class LivePanel extends BasePanelFragment {
        final MutableLiveData<String> data = new MutableLiveData<>();
        final List<String> seen = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onSetup(Intent intent) {
            // Observing with the panel as lifecycle owner ties delivery to the panel being shown,
            // so values stop once it closes.
            data.observe(this, seen::add);
        }
    }

    @Test
    public void aPanelCoversTheKeyboardExpandsAndIsDismissed() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final NotePanel panel = panels.showPanel(NotePanel.class, null);
        ImeTestHost.idle();
        final View view = panel.getContentView();
        final ViewGroup area = host.inputView.findViewById(R.id.panel_container);
        assertSame(area, view.getParent());
        // The panel's height matches the keyboard frame and its bottom matches the container's, so
        // it covers the keys exactly.
        assertEquals(host.inputView.findViewById(R.id.keyboard_frame).getHeight(), view.getHeight());
        assertEquals(area.getHeight(), view.getBottom());

        // An offset of 100 moves the top edge while the bottom stays put, so the panel grows
        // upwards.
        panel.setTopOffset(100);
        ImeTestHost.idle();
        assertEquals(100, view.getTop());
        assertEquals(area.getHeight(), view.getBottom());

        final Intent again = new Intent("again");
        // Showing the same class again returns the open instance and hands the intent to
        // onNewIntent instead of building a new panel.
        assertSame(panel, panels.showPanel(NotePanel.class, again));
        assertEquals(List.of(again), panel.intents);
        panel.dismiss();
        assertNull(view.getParent());

        panels.showPanel(NotePanel.class, null);
        // Hiding the IME window closes any open panel and sets the input view to GONE.
        host.ime.hideWindow();
        assertFalse(panels.isShowing(NotePanel.class));
        assertEquals(View.GONE, host.inputView.getVisibility());
    }

    @Test
    public void aFragmentPanelFillsTheAreaAndObservesOnlyWhileShown() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final LivePanel panel = panels.showPanel(LivePanel.class, null);
        ImeTestHost.idle();
        assertEquals(host.inputView.getHeight(), panel.requireView().getHeight());
        panel.data.setValue("shown");
        panels.close(LivePanel.class);
        // The value set after close is never seen, and the observer has been removed.
        panel.data.setValue("closed");
        assertEquals(List.of("shown"), panel.seen);
        assertFalse(panel.data.hasObservers());
    }
}
