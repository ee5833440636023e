/*
 * Holds static text helpers; startWith wraps the given text in a new StringBuilder for further
 * appending.
 */
package text;

/** Text joining. */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
