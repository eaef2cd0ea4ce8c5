/*
 * Builds and reads TextInfo through two members looked up by reflection at class load: a
 * constructor taking a CharSequence and four ints, and getCharSequence. newTextInfo uses that
 * constructor when it is found and otherwise the three-argument one. getText passes the helper the
 * reflective method and the value of info.getText().
 */
package app.compat.reflect;

import android.view.textservice.TextInfo;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class TextInfoCompat {
    private static final Method getCharSequenceMethod = ReflectionHelper.getMethod(
            TextInfo.class, "getCharSequence");

    private static final Constructor<?> textInfoConstructor = ReflectionHelper.getConstructor(
            TextInfo.class,
            CharSequence.class,
            int.class,
            int.class,
            int.class,
            int.class);

    /**
     * New {@link android.view.textservice.TextInfo} from reflection.
     *
     * @return A new instance of {@link android.view.textservice.TextInfo}.
     */
    public static TextInfo newTextInfo(CharSequence sequence, int start, int end, int cookie, int sequenceNumber) {
        if (null != textInfoConstructor) {
            return (TextInfo) ReflectionHelper.newInstance(textInfoConstructor,
                    sequence,
                    Integer.valueOf(start),
                    Integer.valueOf(end),
                    Integer.valueOf(cookie),
                    Integer.valueOf(sequenceNumber));
        }

        // This path keeps only the selected range, as a String: "hello world" with start 6 and end
        // 11 becomes "world". A bad range throws from subSequence.
        return new TextInfo(
                sequence.subSequence(start, end).toString(),
                cookie,
                sequenceNumber);
    }

    public static CharSequence getText(final TextInfo info) {
        // A null info yields a null default instead of calling getText on it.
        final CharSequence defaultText = (null == info ? null : info.getText());
        return (CharSequence) ReflectionHelper.invoke(info, defaultText, getCharSequenceMethod);
    }
}
