/*
 * Immutable; create returns it typed as Object, so callers must cast back to StateBase.
 */
package app.state.base;

/** A state: a kind and a value. */
public final class StateBase {
    public final int kind;
    public final long value;

    public StateBase(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    public static Object create(int kind, long value) {
        return new StateBase(kind, value);
    }
}
