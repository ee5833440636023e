/*
 * Builds a span by creating a SpanImpl and setting its column and style, so every call returns a
 * new object.
 */
package styles;

import app.span.SpanImpl;
import text.Span;

/** Makes spans. */
public abstract class SpanFactory {
    public static Span obtain(int column, long style) {
        SpanImpl span = new SpanImpl();
        span.column = column;
        span.style = style;
        return span;
    }
}
