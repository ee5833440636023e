package app.text.cursor;

/** The caret of a text. */
public class Caret {
}
