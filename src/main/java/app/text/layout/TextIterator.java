/*
 * Holds the EditableText to walk; no walking is done here.
 */
package app.text.layout;

/** Walks a text. */
public class TextIterator {
    public final EditableText text;

    public TextIterator(EditableText text) {
        this.text = text;
    }
}
