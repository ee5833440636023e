/*
 * Three plain mutable ints; nothing here keeps them consistent with each other.
 */
package app.text.layout;

/** A place in a text: line, column and char offset. */
public class TextPosition {
    public int line;
    public int column;
    public int offset;
}
