/*
 * Holds an EditableText, a TextIterator over it, and TextPosition fields. The constructor sets
 * start and end to line, column and offset zero and leaves the drag, anchor and focus positions
 * null.
 */
package app.text.layout;

public final class SelectionTracker {
  public final EditableText text;
  public final TextIterator iterator;
  public TextPosition startPos;
  public TextPosition endPos;
  public TextPosition dragPos;
  public TextPosition anchorPos;
  public TextPosition focusPos;
  public io.github.rosemoe.sora.text.Cursor cursor;

  public SelectionTracker(EditableText text) {
    this.text = text;
    this.iterator = new TextIterator(text);
    this.startPos = new TextPosition();
    this.startPos.line = 0;
    this.startPos.column = 0;
    this.startPos.offset = 0;
    this.endPos = new TextPosition();
    this.endPos.line = 0;
    this.endPos.column = 0;
    this.endPos.offset = 0;
  }

  /**
   * Only the offsets are compared: any difference means a selection exists.
   */
  public final boolean hasSelection() {
    return this.startPos.offset != this.endPos.offset;
  }
}
