/*
 * Holds final start and end TextPosition references. toString prints them as TextRange{start=...,
 * end=...}.
 */
package app.text.layout;

public final class TextRange {
  public final TextPosition end;
  public final TextPosition start;

  public TextRange(TextPosition start, TextPosition end) {
    this.start = start;
    this.end = end;
  }

  @Override public final String toString() {
    return "TextRange{"
      + "start=" + this.start
      + ", end=" + this.end
      + "}";
  }
}
