/*
 * Drives the keyboard's clipboard panel through ImeTestHost. setUp clears the ClipboardHistory
 * singleton and puts four clips on the system clipboard, one of them repeated. It then opens the
 * panel from the toolbar and idles so the list has its rows. The tests read rows by position, tap
 * their buttons, and check both the editor text and the history.
 */
package com.zennobex.function.keyboardclipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClipboardPanelTest {
    private ImeTestHost host;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The history is a singleton shared across tests, so it is emptied before each one.
        ClipboardHistory.getInstance().clear();
        host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final ClipboardManager clipboard = host.activity.getSystemService(ClipboardManager.class);
        // The repeated "first" is kept once and moved up when copied again, so the list shows
        // three rows: third, first, second.
        for (String text : new String[]{"first", "second", "first", "third"}) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
        host.inputView.findViewById(R.id.keyboard_toolbar_clipboard).performClick();
        ImeTestHost.idle();
        list = host.inputView.findViewById(R.id.clipboard_list);
    }

    private String text(int row) {
        // Rows are read by child position in the RecyclerView, so only rows laid out on screen can
        // be read.
        return ((TextView) list.getChildAt(row).findViewById(R.id.clipboard_item_text)).getText().toString();
    }

    @Test
    public void listsNewestFirstPastesTappedOrEditedTextAndGoesBackToTheKeys() {
        assertEquals(3, list.getChildCount());
        assertEquals(Arrays.asList("third", "first", "second"),
                Arrays.asList(text(0), text(1), text(2)));

        // Tapping a row's content pastes its text into the editor.
        list.getChildAt(1).findViewById(R.id.clipboard_item_content).performClick();
        assertEquals("first", host.editor.getText().toString());

        final View row = list.getChildAt(0);
        // After Edit, the keys type into this clip rather than into the editor.
        row.findViewById(R.id.clipboard_item_edit).performClick();
        ImeTestHost.idle();
        host.type("x");
        row.findViewById(R.id.clipboard_item_content).performClick(); // ends editing, pastes nothing
        assertEquals("first", host.editor.getText().toString());
        row.findViewById(R.id.clipboard_item_content).performClick();
        row.findViewById(R.id.clipboard_item_paste).performClick();
        assertEquals("first" + text(0) + "third", host.editor.getText().toString());
        // The edit is kept in the row, with the typed x appended to the clip.
        assertEquals("thirdx", text(0));

        host.inputView.findViewById(R.id.clipboard_close).performClick(); // back to the keys
        host.type("y");
        // After closing the panel, typing goes to the editor again, so y lands at the end.
        assertEquals("firstthirdxthirdy", host.editor.getText().toString());
    }

    @Test
    public void swipedOpenRowIsDeleted() {
        final SlidingButtonView row = (SlidingButtonView) list.getChildAt(1);
        final View delete = row.findViewById(R.id.delete_icon);
        // Scrolling by the delete icon's width leaves the row fully open, as a swipe would. The up
        // event then lets the view settle open.
        row.scrollTo(delete.getWidth(), 0);
        final long now = SystemClock.uptimeMillis();
        row.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        delete.performClick();
        ImeTestHost.idle();

        // Deleting row 1 drops "first" from the history, and the adapter follows with two items.
        assertEquals(Arrays.asList("third", "second"), ClipboardHistory.getInstance().getItems());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("second", text(1));
    }

    @Test
    public void clearRemovesAllAndShowsEmptyState() {
        host.inputView.findViewById(R.id.clipboard_clear).performClick();
        ImeTestHost.idle();

        assertEquals(0, ClipboardHistory.getInstance().getItems().size());
        // With nothing left, the list is hidden and the empty view is shown.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, host.inputView.findViewById(R.id.clipboard_empty).getVisibility());
    }
}
