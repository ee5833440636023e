package app.text.layout;

/** Walks a text. */
public class TextIterator {
    public final ChoiceLists text;

    public TextIterator(ChoiceLists text) {
        this.text = text;
    }
}
