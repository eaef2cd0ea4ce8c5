/*
 * One shared instance sets a colour filter on the given view.
 */
package app.ime.theme.icon;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Colours an icon in one solid colour, keeping its shape.
 */
public final class IconTinter {
    private static final IconTinter instance = new IconTinter();

    private IconTinter() {
    }

    public static IconTinter getInstance() {
        return instance;
    }

    public void tint(ImageView imageView, int color) {
        // SRC_IN keeps each pixel's alpha and replaces its colour, so transparent parts stay
        // clear.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
