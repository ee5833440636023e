/*
 * Immutable holder of one int kind, with no behaviour.
 */
package app.data;

/** A source of data, by kind. */
public final class OverlayReceiver {
    public final int kind;

    public OverlayReceiver(int kind) {
        this.kind = kind;
    }
}
