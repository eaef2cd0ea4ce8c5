/*
 * Marks a replacement word as an auto-correction by wrapping it in a SuggestionSpan. The span's
 * flag is SuggestionSpan.FLAG_AUTO_CORRECTION, read by reflection at class load. The field lookup
 * comes before the value read because static initializers run in textual order.
 */
package app.compat.reflect;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.SuggestionSpan;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Field;
import java.util.Locale;

public final class SuggestionSpanCompat {
    private static final Field autoCorrectionFlagField = ReflectionHelper.getField(
            SuggestionSpan.class, "FLAG_AUTO_CORRECTION");

    private static final Integer autoCorrectionFlag = (Integer) ReflectionHelper.getFieldValue(
            null, null, autoCorrectionFlagField);

    /**
     * Wraps the word in a {@link SuggestionSpan} flagged as auto correction, if the flag is available.
     */
    public static CharSequence makeAutoCorrectSpannable(final Context context, final String replacementWord, final Locale locale) {
        // A null or empty word, or a flag that could not be read, returns the word unchanged and
        // with no span.
        if (TextUtils.isEmpty(replacementWord)|| autoCorrectionFlag == null) {
            return replacementWord;
        }

        final Spannable spannable = new SpannableString(replacementWord);
        // The span covers the whole word with an empty suggestion list, and SPAN_COMPOSING is
        // OR-ed into its span flags.
        spannable.setSpan(
                new SuggestionSpan(
                        context, // context
                        locale, // locale
                        new String[0], // suggestions
                        autoCorrectionFlag, // flags
                        null), // notification target class
                0, // start
                replacementWord.length(), // end
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | Spanned.SPAN_COMPOSING);

        return spannable;
    }
}
