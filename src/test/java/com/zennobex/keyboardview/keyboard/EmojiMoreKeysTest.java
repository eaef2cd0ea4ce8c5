/*
 * Holds an emoji key long enough to open its variants panel, picks one, and checks what is typed
 * and how the key changes. The pick must be committed, close KeyboardManager's panel and become
 * the key's label. It must also leave the plain THUMB as the first of five more keys, so a later
 * plain tap types the picked variant again.
 */
package com.zennobex.keyboardview.keyboard;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.zennobex.keyboardview.keyboard.internal.MoreKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmojiMoreKeysTest {
    private static final String THUMB = "\uD83D\uDC4D";
    /**
     * MEDIUM is THUMB followed by one more pair of UTF-16 units; it is the variant picked below.
     */
    private static final String MEDIUM = THUMB + "\uD83C\uDFFD";

    @Test
    public void aHeldEmojiKeyShowsItsVariantsAndThePickedOneIsTypedAndKept() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final Key emoji = host.key(THUMB);
        host.touch(emoji, MotionEvent.ACTION_DOWN);
        // Advancing the main looper by the long-press timeout between down and up turns the touch
        // into a hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        host.touch(emoji, MotionEvent.ACTION_UP);
        // A hold that opens the variants commits nothing on release.
        assertEquals("", host.editor.getText().toString());

        final KeyboardManager manager = KeyboardManager.getInstance();
        assertTrue(manager.panel.isShowing());
        final ViewGroup variants = (ViewGroup) manager.panel.getContentView();
        assertEquals(5, variants.getChildCount());
        // Child 2 of the five variants is MEDIUM.
        variants.getChildAt(2).performClick();
        ImeTestHost.idle();

        assertEquals(MEDIUM, host.editor.getText().toString());
        assertFalse(manager.panel.isShowing());
        assertEquals(MEDIUM, emoji.getLabel());
        final List<String> labels = new ArrayList<>();
        for (MoreKey moreKey : emoji.getMoreKeys()) {
            labels.add(moreKey.getLabel());
        }
        assertEquals(THUMB, labels.get(0));
        // The picked variant is now on the key itself, so it is left out of the more keys while
        // their count stays five.
        assertFalse(labels.contains(MEDIUM));
        assertEquals(5, labels.size());

        host.tap(emoji);
        // A plain tap now types the kept variant, giving MEDIUM twice.
        assertEquals(MEDIUM + MEDIUM, host.editor.getText().toString());
    }
}
