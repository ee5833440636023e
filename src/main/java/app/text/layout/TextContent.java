/*
 * Keeps a text as a list of line buffers; getLine throws for an index outside the list.
 */
package app.text.layout;

import java.util.ArrayList;

/** A text kept as lines. */
public class TextContent {
    public final ArrayList<TextBuffer> lines = new ArrayList<>();

    public TextBuffer getLine(int line) {
        return lines.get(line);
    }
}
