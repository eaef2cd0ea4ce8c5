package com.Elrano.multi_ad_l.latin.setup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

/**
 * A view that renders the setup step indicator: a filled triangle whose apex sits at a
 * fraction of the view width.
 */
public final class SetupStepIndicatorView extends View {
    private final Paint paint;
    private final Path path = new Path();

    private float progress;

    public SetupStepIndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.setup_step_background));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The horizontal position of the apex. For example, width 400 and progress 0.25 put the
        // apex at x 100.
        final int x = (int)(getWidth() * progress);
        final int h = getHeight();
        // The path is reused for every draw, so it is rewound first.
        path.rewind();
        path.moveTo(x, 0);
        // The base spans twice the height at the bottom edge: from x - h to x + h.
        path.lineTo(x + h, h);
        path.lineTo(x - h, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
