package app.compat.reflect;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Method;

/**
 * Compatibility utilities for {@link java.lang.Character}.
 */
public final class CharacterCompat {
    /**
     * Looked up once; when it is null, the check below selects the fallback.
     */
    private static final Method isAlphabeticMethod = ReflectionHelper.getMethod(Character.class, "isAlphabetic", int.class);

    /**
     * Calls {@link Character#isAlphabetic(int)} via reflection, falling back to the character type
     * when the method is unavailable.
     */
    public static boolean isAlphabetic(int codePoint) {
        if(null != isAlphabeticMethod) {
            // false is the fallback value handed to the reflective call.
            return (Boolean) ReflectionHelper.invoke(null, false, isAlphabeticMethod, codePoint);
        }

        // The fallback counts the five letter categories plus LETTER_NUMBER as alphabetic.
        int type = Character.getType(codePoint);
        return type == Character.LOWERCASE_LETTER
                || type == Character.UPPERCASE_LETTER
                || type == Character.TITLECASE_LETTER
                || type == Character.MODIFIER_LETTER
                || type == Character.OTHER_LETTER
                || type == Character.LETTER_NUMBER;
    }
}
