/*
 * Works with android.os.LocaleList only through reflection, so lists are passed around as plain
 * Object. The class and its get and isEmpty methods are resolved once at class load, the class
 * first because both method lookups use it. getLocale and isEmpty invoke those methods on the
 * given list and cast the result.
 */
package app.compat.reflect;

import app.keyboard.base.utils.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Compatibility wrapper for android.os.LocaleList.
 */
public final class LocaleListCompat {
    private static final Class localeListClass = ReflectionHelper.findClass("android.os.LocaleList");
    private static final Method getMethod = ReflectionHelper.getMethod(localeListClass, "get", int.class);
    private static final Method isEmptyMethod = ReflectionHelper.getMethod(localeListClass, "isEmpty");

    /**
     * Calls {@link android.os.LocaleList#get(int)} via reflection.
     */
    public static Locale getLocale(final Object localeList, final int index) {
        return (Locale) ReflectionHelper.invoke(localeList, null, getMethod, index);
    }

    /**
     * Calls {@link android.os.LocaleList#isEmpty()} via reflection.
     */
    public static boolean isEmpty(final Object localeList) {
        return (Boolean) ReflectionHelper.invoke(localeList, Boolean.FALSE, isEmptyMethod);
    }
}
