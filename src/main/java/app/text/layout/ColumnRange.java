/*
 * Plain start and end pair within a line, with no checks.
 */
package app.text.layout;

/** A range of a line, from start to end. */
public class ColumnRange {
    public int start;
    public int end;
}
