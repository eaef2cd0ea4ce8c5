/*
 * Static helpers that load theme images from files and stretch them to a given size.
 */
package base.ime.util.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Decodes and scales theme images.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Null when the file is missing or not an image. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Drawable scaleDrawable(Resources resources, BitmapDrawable drawable, int width, int height) {
        // The target size is used exactly, so a different aspect ratio distorts the image; true
        // asks for filtering while scaling.
        Bitmap scaled = Bitmap.createScaledBitmap(drawable.getBitmap(), width, height, true);
        return new BitmapDrawable(resources, scaled);
    }
}
