/*
 * Checks that MilaVanImageView takes its height from an exact width by dividing and truncating.
 */
package com.zennobex.function.milavan.ui;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MilaVanImageViewTest {
    @Test
    public void heightIsWidthOverRatioTruncated() {
        MilaVanImageView view = new MilaVanImageView(RuntimeEnvironment.getApplication());
        view.measure(makeMeasureSpec(301, EXACTLY), UNSPECIFIED);
        // A height of 200 from a width of 301 means 200 ≤ 301 / ratio < 201, so the ratio is above
        // about 1.4975 and at most 1.505.
        assertEquals(200, view.getMeasuredHeight());
    }
}
