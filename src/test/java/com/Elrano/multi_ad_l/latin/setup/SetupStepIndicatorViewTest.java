/*
 * Draws a SetupStepIndicatorView laid out at 400 by 20 into a Canvas subclass, which records the
 * bounds and colour of the last path drawn. The test then checks the triangle's shape and its
 * paint.
 */
package com.Elrano.multi_ad_l.latin.setup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.*;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SetupStepIndicatorViewTest {
    @Test
    public void drawsTriangleWithApexAtTheStart() {
        Context context = RuntimeEnvironment.getApplication();
        SetupStepIndicatorView view = new SetupStepIndicatorView(context, null);
        view.layout(0, 0, 400, 20);
        final RectF bounds = new RectF();
        final int[] color = new int[1];
        view.draw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                // Overriding drawPath records the geometry without rendering anything, and only
                // the last path drawn is kept.
                path.computeBounds(bounds, true);
                color[0] = paint.getColor();
            }
        });
        // Nothing sets the progress, so the apex stays at x 0 and the base spans twice the height.
        assertEquals(new RectF(-20, 0, 20, 20), bounds);
        // The fill must be the setup step background colour resource.
        assertEquals(context.getColor(R.color.setup_step_background), color[0]);
    }
}
