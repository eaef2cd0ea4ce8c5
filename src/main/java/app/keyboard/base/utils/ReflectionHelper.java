/*
 * Each step accepts the null that a failed step before it gives, so a caller can chain class,
 * member and call without checks between them. ClassRef and MethodRef wrap the same helpers, so a
 * method is looked up once and every call through it falls back to one stored value.
 */
package app.keyboard.base.utils;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Looks up classes, fields, methods and constructors by name. A lookup that fails gives null, and
 * a call through a null member or on a null receiver, or one that throws, gives the caller's
 * fallback value.
 */
public final class ReflectionHelper {
    private static final String TAG = "ReflectionHelper";

    private ReflectionHelper() {
    }

    public static Class<?> findClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only a missing class gives null; errors while loading or initializing the class
            // still propagate.
            return null;
        }
    }

    public static Method getMethod(final Class<?> targetClass, final String name, final Class<?>... parameterTypes) {
        if (targetClass == null || name == null) {
            return null;
        }
        try {
            // Finds public methods only, inherited ones included, with exactly these parameter
            // types.
            return targetClass.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    public static Field getField(final Class<?> targetClass, final String name) {
        if (targetClass == null || name == null) {
            return null;
        }
        try {
            // Finds public fields only, inherited ones included.
            return targetClass.getField(name);
        } catch (NoSuchFieldException | SecurityException e) {
            return null;
        }
    }

    public static Constructor<?> getConstructor(final Class<?> targetClass, final Class<?>... parameterTypes) {
        if (targetClass == null) {
            return null;
        }
        try {
            // Finds public constructors only; passing no parameter types asks for the no-argument
            // one.
            return targetClass.getConstructor(parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    public static Object newInstance(final Constructor<?> constructor, final Object... args) {
        if (constructor == null) {
            return null;
        }
        try {
            // An exception thrown by the constructor arrives wrapped in InvocationTargetException,
            // a ReflectiveOperationException, so it too is logged and gives null.
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            Log.e(TAG, "Exception in newInstance", e);
            return null;
        }
    }

    public static Object invoke(final Object receiver, final Object defaultValue, final Method method, final Object... args) {
        // The receiver is ignored for static methods; for an instance method, a null receiver
        // throws NullPointerException, which is caught below.
        if (method == null) {
            return defaultValue;
        }
        try {
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException | IllegalArgumentException | NullPointerException e) {
            // Example: with a method that throws, invoke(obj, false, m) logs the exception and
            // gives false.
            Log.e(TAG, "Exception in invoke", e);
            return defaultValue;
        }
    }

    public static Object getFieldValue(final Object receiver, final Object defaultValue, final Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            return field.get(receiver);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // Unlike invoke, failures here aren't logged.
            return defaultValue;
        }
    }

    /**
     * A class whose methods are looked up once and called with a fallback.
     */
    public static final class ClassRef {
        /**
         * May be null, in which case every getMethod gives null.
         */
        private final Class<?> targetClass;

        public ClassRef(final Class<?> targetClass) {
            this.targetClass = targetClass;
        }

        /**
         * Null when the class has no such method.
         */
        public MethodRef getMethod(final String name, final Object defaultValue, final Class<?>... parameterTypes) {
            final Method method = ReflectionHelper.getMethod(targetClass, name, parameterTypes);
            // The fallback travels with the method, so callers don't pass it on each call.
            return method == null ? null : new MethodRef(method, defaultValue);
        }
    }

    public static final class MethodRef {
        private final Method method;
        private final Object defaultValue;

        MethodRef(final Method method, final Object defaultValue) {
            this.method = method;
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public <T> T invoke(final Object receiver, final Object... args) {
            // The cast is unchecked: a result or fallback of another type fails with
            // ClassCastException where the caller assigns it.
            return (T) ReflectionHelper.invoke(receiver, defaultValue, method, args);
        }
    }
}
