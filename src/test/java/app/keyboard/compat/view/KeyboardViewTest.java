/*
 * Checks KeyboardView hit-testing on the keyboard an ImeTestHost lays out. For every key, the
 * point at its top-left corner and the point at its bottom-right inner corner must both map back
 * to that key. Points in the centred row's side margins must map to the letter at that end of the
 * row.
 */
package app.keyboard.compat.view;

import android.view.inputmethod.EditorInfo;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.zennobex.keyboardview.keyboard.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class KeyboardViewTest {

    @Test
    public void theKeyFoundForAPointIsTheKeyDrawnThere() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final KeyboardView view = host.keyboardView;
        for (Key key : view.getKeys()) {
            assertSame(key.getLabel(), key, view.getKeyAt(key.getX(), key.getY()));
            // The far corner uses width - 1 and height - 1 so the point stays inside this key and
            // does not fall on the next key's edge.
            assertSame(key.getLabel(), key, view.getKeyAt(key.getX() + key.getWidth() - 1, key.getY() + key.getHeight() - 1));
        }
        // The second row is centred: its margins belong to the nearest letter.
        final Key a = host.key("a");
        final Key l = host.key("l");
        assertSame(a, view.getKeyAt(0, a.getY() + a.getHeight() / 2));
        assertSame(l, view.getKeyAt(view.getWidth() - 1, l.getY() + l.getHeight() / 2));
    }
}
