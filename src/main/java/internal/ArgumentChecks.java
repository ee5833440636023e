/*
 * Rejects null arguments early with a NullPointerException whose message names the parameter that
 * was null.
 */
package internal;

/** Argument checks. */
public abstract class ArgumentChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
