/*
 * Immutable pair of a kind and an object. The type of value depends on kind, and callers must cast
 * it.
 */
package common;

/** A value held for one role, chosen by kind (19: the compass notification's decorated custom-view style). */
public final class RoleValue {
    public final int kind;
    public final Object value;

    public RoleValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
