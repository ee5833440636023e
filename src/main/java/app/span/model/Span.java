/*
 * Holds a start and an end offset; nothing enforces that start does not exceed end.
 */
package app.span.model;

/** A range of text, from start to end. */
public class Span {
    public int start;
    public int end;
}
