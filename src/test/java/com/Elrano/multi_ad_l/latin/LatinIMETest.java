package com.Elrano.multi_ad_l.latin;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {

    @Test
    public void typingByKeyTapsFillsTheEditor() {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        host.type("Hi there");
        assertEquals("Hi there", host.editor.getText().toString());
    }
}
