/*
 * Holds a text with a change count and a lock flag; nothing here updates either one.
 */
package app.text.edit;

import app.text.layout.EditableText;

/** What a view of a text expects of it: its change count, and whether it is locked. */
public class EditState {
    public EditableText text;
    public int expectedModCount;
    public boolean locked;
}
