/*
 * Immutable start and end positions, with no order check between them.
 */
package app.ui.util;

/** The positions of a matched pair. */
public final class Range {
    public final int start, end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
