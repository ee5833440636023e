/*
 * Exposes a StringBuilder as a CharSequence. None of these methods change modCount, so code that
 * edits text must increment it itself.
 */
package app.text.layout;

/** An editable text that counts its changes in modCount. */
public class EditableText implements CharSequence {
    public final StringBuilder text = new StringBuilder();
    public int modCount;

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
