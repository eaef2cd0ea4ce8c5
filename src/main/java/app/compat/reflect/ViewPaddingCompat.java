/*
 * Looks up three View methods by reflection at class load. setTextAlignment invokes the text
 * alignment setter on the given view through ReflectionHelper and ignores what the call returns.
 */
package app.compat.reflect;

import android.view.View;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Method;

public final class ViewPaddingCompat {
    // See {@link View#getPaddingEnd()}.
    private static final Method getPaddingEndMethod = ReflectionHelper.getMethod(
            View.class, "getPaddingEnd");

    // See {@link View#setPaddingRelative}.
    private static final Method setPaddingRelativeMethod = ReflectionHelper.getMethod(
            View.class, "setPaddingRelative",
                    int.class, int.class, int.class, int.class);

    private static final Method setTextAlignmentMethod = ReflectionHelper.getMethod(
            View.class, "setTextAlignment", int.class);

    public static void setTextAlignment(final View view, int textAlignment) {
        ReflectionHelper.invoke(view, null, setTextAlignmentMethod, textAlignment);
    }
}
