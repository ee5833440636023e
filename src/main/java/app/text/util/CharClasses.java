/*
 * Tests with WORD_CHARS accept '_' and 'a' but reject '-'.
 */
package app.text.util;

/** Character classes: a letter or digit, or one of the given extra chars. */
public abstract class CharClasses {
    public static final String WORD_CHARS = "_";

    public static boolean contains(String extra, char c) {
        return Character.isLetterOrDigit(c) || extra.indexOf(c) >= 0;
    }
}
