/*
 * Loads the current theme's keyboard background as a Drawable on an AsyncTask and reports it to a
 * listener. doInBackground reads the theme item from the KeyboardManager singleton when the task
 * runs and picks a loader by the item's type. Type 1 decodes the bitmap file and scales it to the
 * width and height given at construction. Type 3 goes to loadExternalThemeDrawable, and any other
 * type gives null. onPostExecute then delivers the result on the listener's weak reference. It
 * calls onThemedDrawableLoaded instead of onDrawableLoaded whenever pendingTheme is non-null.
 */
package com.zennobex.keyboardview.keyboard;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.zennobex.keyboardview.theme.external.ExternalThemeItem;
import com.zennobex.keyboardview.theme.external.ThemeStyle;

import core.keyboard.theme.base.ThemeItem;
import base.ime.ui.theme.bitmap.BitmapThemeItem;
import base.ime.util.image.BitmapUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class ThemeDrawableLoader extends AsyncTask<Object, Void, Drawable> {

    private final Resources resources;
    private final int width;
    private final int height;
    private final WeakReference<DrawableLoadListener> listenerRef;
    private final DrawableLoadListener listener;

    private ThemeStyle.ThemeShape pendingTheme;

    public ThemeDrawableLoader(Resources resources, int width, int height,
                               DrawableLoadListener listener) {
        this.resources = resources;
        this.width = width;
        this.height = height;
        listenerRef = new WeakReference<>(listener);
        this.listener = listener;
        pendingTheme = null;
    }

    private Drawable loadBitmapDrawable(BitmapThemeItem themeItem) {
        String backgroundPath = themeItem.getImagePath();
        // Resolves a relative path against the process working directory, which is what
        // File.getAbsolutePath does.
        backgroundPath = new File(backgroundPath).getAbsolutePath();
        Bitmap bitmap = BitmapUtils.decodeFile(backgroundPath);
        // A file that cannot be decoded yields null, and that null is later passed to the listener
        // unchanged.
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        return BitmapUtils.scaleDrawable(resources, drawable, width, height);
    }

    private Drawable loadExternalThemeDrawable(ExternalThemeItem externalThemeItem) {
        externalThemeItem.getStyle().getReleasedShape();
        throw null;
    }

    @Override
    protected void onPostExecute(Drawable result) {
        super.onPostExecute(result);
        // If the weak reference has been cleared, the result is dropped and no callback runs.
        DrawableLoadListener loadListener = this.listenerRef.get();
        if (null != loadListener) {
            if (null == pendingTheme) {
                loadListener.onDrawableLoaded(result);
            } else {
                loadListener.onThemedDrawableLoaded(result, pendingTheme);
            }
        }
    }

    @Override
    protected Drawable doInBackground(Object... objects) {
        // The theme is read when the task executes, not when the loader is constructed.
        ThemeItem themeItem = KeyboardManager.getInstance().getCurrentThemeItem();
        switch (themeItem.getType()) {
            case 1:
                return loadBitmapDrawable((BitmapThemeItem) themeItem);
            case 3:
                return loadExternalThemeDrawable((ExternalThemeItem) themeItem);
        }
        return null;
    }

    public interface DrawableLoadListener {
        void onDrawableLoaded(Drawable drawable);

        void onThemedDrawableLoaded(Drawable drawable, ThemeStyle.ThemeShape themeShape);
    }
}
