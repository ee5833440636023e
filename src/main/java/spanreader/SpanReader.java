/*
 * Callers move to a line first, then read its spans by index from 0 up to getSpanCount minus one.
 */
package spanreader;

import text.Span;

/** Reads the spans of one line at a time. */
public interface SpanReader {
    void moveToLine(int line);

    int getSpanCount();

    Span getSpanAt(int index);
}
