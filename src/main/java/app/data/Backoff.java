/*
 * Immutable holder of one long duration, set once in the constructor.
 */
package app.data;

/** A wait time in milliseconds. */
public final class Backoff {
    public final long millis;

    public Backoff(long millis) {
        this.millis = millis;
    }
}
