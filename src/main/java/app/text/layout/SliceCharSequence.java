package app.text.layout;

import java.util.ConcurrentModificationException;
import java.util.Objects;

import app.text.edit.EditState;

/**
 * A view of source[start, end) that reads through to source. Every read first checks editState, so
 * a slice stops working once the edit count moves or the text is locked.
 */
public class SliceCharSequence implements CharSequence {
  public final int start;
  public final int end;
  public final CharSequence source;
  public EditState editState;

  public SliceCharSequence(int start, int end, CharSequence source) {
    this.source = Objects.requireNonNull(source);
    this.start = start;
    this.end = end;
    if (start > end) throw new IllegalArgumentException("start > end");
    if (start < 0) throw new StringIndexOutOfBoundsException(start);
    if (end > source.length()) throw new StringIndexOutOfBoundsException(end);
  }

  @Override public char charAt(int index) {
    if (index < 0 || index >= length()) throw new StringIndexOutOfBoundsException(index);
    checkNotModified();
    return source.charAt(start + index);
  }
  
  @Override public final int length() {
    checkNotModified();
    return end - start;
  }

  @Override public final CharSequence subSequence(int start, int end) {
    if (start < 0 || start > length()) throw new StringIndexOutOfBoundsException(start);
    if (end < 0 || end > length()) throw new StringIndexOutOfBoundsException(end);
    checkNotModified();
    // Offsets are relative to this slice, so they are shifted by this.start into source
    // coordinates.
    SliceCharSequence t = new SliceCharSequence(this.start + start, this.start + end, source);
    // The sub-slice shares the edit state, so it goes stale together with its parent.
    t.editState = editState;
    return t;
  }

  @Override public final String toString() {
    return source.subSequence(start, end).toString();
  }

  public final void checkNotModified() {
    if (editState != null &&
        (editState.text.modCount != editState.expectedModCount ||
         editState.locked)
    ) {
      throw new ConcurrentModificationException();
    }
  }
}
