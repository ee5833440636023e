/*
 * Reading, slicing and printing all go straight to the backing array, which may be longer than the
 * line; only toString applies length by itself.
 */
package app.text.layout;

/** One line of text: its first length chars of chars. */
public class TextBuffer implements CharSequence {
    public char[] chars;
    public int length;

    public TextBuffer(char[] chars, int length) {
        this.chars = chars;
        this.length = length;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        // Indexes are checked only against the array, so keep them below length to stay within the
        // line.
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }
}
