/*
 * A single zero-length array shared by callers, so none need allocate its own.
 */
package defaults;

/** Shared empty arrays. */
public abstract class MapDefaults {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
}
