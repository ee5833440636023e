package app.text.layout;

public final class LineScanner {
  public static final LineScanner[] POOL = new LineScanner[8];
  public int pos;
  public int lineStart;
  public int end;
  public CharSequence text;

  // Advances over the next piece of text: 2 at the end, 1 for a line break, 0 for a run of other characters.
  public final int nextLine() {
    // lineStart takes the old pos, so after each call [lineStart, pos) is the piece just read.
    if ((this.lineStart = this.pos) == this.end) {
      return 2;
    }
    char ch = this.text.charAt(this.lineStart);
    if (ch == '\n') {
      this.pos = this.lineStart + 1;
      return 1;
    }
    if (ch == '\r') {
      // "\r\n" is one break of two chars; a lone '\r' is a break by itself.
      if (this.lineStart + 1 < this.end && this.text.charAt(this.lineStart + 1) == '\n') {
        this.pos = this.lineStart + 2;
      } else {
        this.pos = this.lineStart + 1;
      }
      return 1;
    }
    this.pos = this.lineStart + 1;
    while (this.pos < this.end) {
      char c = this.text.charAt(this.pos);
      if (c == '\n' || c == '\r') {
        break;
      }
      this.pos++;
    }
    return 0;
  }
}
