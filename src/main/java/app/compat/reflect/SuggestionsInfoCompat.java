/*
 * Reads SuggestionsInfo.RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS by reflection once at class load
 * and returns it as a primitive int.
 */
package app.compat.reflect;

import android.view.textservice.SuggestionsInfo;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Field;

/**
 * Compatibility wrapper for {@link android.view.textservice.SuggestionsInfo}.
 */
public final class SuggestionsInfoCompat {
    private static final Field recommendedFlagField = ReflectionHelper.getField(
            SuggestionsInfo.class, "RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS");

    private static final Integer recommendedFlag = (Integer) ReflectionHelper.getFieldValue(
            null, null, recommendedFlagField);

    /**
     * Unboxing once here turns a null read into 0, so getRecommendedFlag can return a plain int
     * without a null check.
     */
    private static final int recommendedFlagValue = recommendedFlag != null ? recommendedFlag : 0;

    /**
     * Value of RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS, or 0 if it is unavailable.
     */
    public static int getRecommendedFlag() {
        return recommendedFlagValue;
    }
}
