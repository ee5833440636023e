/*
 * Decoder that only stores an int kind and the OverlayReceiver it wraps, both fixed at
 * construction.
 */
package app.data;

/** A decoder over an OverlayReceiver. */
public final class Wrapper implements Decoder {
    public final int kind;
    public final OverlayReceiver source;

    public Wrapper(int kind, OverlayReceiver source) {
        this.kind = kind;
        this.source = source;
    }
}
