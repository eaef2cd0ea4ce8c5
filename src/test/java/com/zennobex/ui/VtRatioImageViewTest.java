/*
 * Checks that VtRatioImageView derives its height from the exact width divided by its aspect
 * ratio: 300 gives 200 at first, which implies a starting ratio of 1.5, and 300 / 0.5 gives 600.
 */
package com.zennobex.ui;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VtRatioImageViewTest {
    @Test
    public void heightFollowsWidthOverRatio() {
        VtRatioImageView view = new VtRatioImageView(RuntimeEnvironment.getApplication());
        view.measure(makeMeasureSpec(300, EXACTLY), UNSPECIFIED);
        assertEquals(200, view.getMeasuredHeight());
        view.setAspectRatio(0.5f);
        view.measure(makeMeasureSpec(300, EXACTLY), UNSPECIFIED);
        assertEquals(600, view.getMeasuredHeight());
    }
}
