/*
 * The lookup runs once, when the class initialises, and the field never changes afterward. A
 * caller has to check for null before calling invoke on it.
 */
package app.util.reflect;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection, or null where the platform lacks it. */
public abstract class ThrowableMethods {
    public static final Method addSuppressed;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        addSuppressed = method;
    }
}
