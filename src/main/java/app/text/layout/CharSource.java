/*
 * Captures the array's length at construction; charAt reads the array directly and throws for
 * indexes outside it.
 */
package app.text.layout;

/** Characters read by index. */
public final class CharSource {
    public final char[] chars;
    public final int length;

    public CharSource(char[] chars) {
        this.chars = chars;
        this.length = chars.length;
    }

    public char charAt(int index) {
        return chars[index];
    }
}
