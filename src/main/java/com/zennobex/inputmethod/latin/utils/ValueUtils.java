/*
 * Treats zero as a set value. Only negatives count as unset; NaN fails the float check too, since
 * NaN >= 0 is false.
 */
package com.zennobex.inputmethod.latin.utils;

/**
 * Tells a set size or scale from the negative "no value" markers (-1) that themes and callers pass.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean isValid(float value) {
        return value >= 0f;
    }

    public static boolean isValid(int value) {
        return value >= 0;
    }
}
