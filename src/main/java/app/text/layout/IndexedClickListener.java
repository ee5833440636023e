package app.text.layout;

/** A range of a line, from start to end. */
public class IndexedClickListener {
    public int start;
    public int end;
}
