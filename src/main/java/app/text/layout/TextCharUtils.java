package app.text.layout;

import static app.text.util.CharClasses.WORD_CHARS;
import static app.text.util.CharClasses.contains;
import static app.text.util.IntPair.of;

import java.util.Objects;

public abstract class TextCharUtils {
  /**
	 * Finds the range of a word at the specified character offset in the text.
	 * 
	 * @param offset The character offset to find the word range
	 * @param text The TextBuffer containing the text
	 * @return A packed range representing the start and end positions of the word
	 */
	public static long spanOf(int offset, TextBuffer text) {
    // Initialize the start and end positions to the current character position
    int start = offset;
    // The scan runs forward first. It widens backward only if offset itself starts a word char. In
    // "foo bar", offset 5 gives (4, 7), but offset 3, a space, gives the empty (3, 3).
    int end = offset;

    // Find the end of the word
    while (end < text.length) {
        char currentChar = text.charAt(end);
        if (!contains(WORD_CHARS, currentChar)) {
            break; // Stop if the character is not part of a word
        }
        end++;
    }

    // If the start position is not the same as the end position, expand the start position
    if (end > start) {
        while (start > 0) {
            char currentChar = text.charAt(start - 1);
            if (!contains(WORD_CHARS, currentChar)) {
                break; // Stop if the character is not part of a word
            }
            start--;
        }
    }

    // Return the packed range representing the start and end positions of the word
    return of(start, end);
}


  /**
   * Tab is excluded; DEL (0x7f) counts as a control char.
   */
  public static boolean isControlChar(final char c) {
    // Check if the character is a non-tab control character
    return c != '\t' && (c < 0x20 || c == 0x7f);
  }

  public static final String[] CONTROL_NAMES = {
    "NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL", "BS",
    "HT", "LF", "VT", "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2",
    "DC3", "DC4", "NAK", "SYN", "ETB", "CAN", "EM", "SUB", "ESC",
    "FS", "GS", "RS", "US", "SP"};

    public static String controlName(final char c) {
        // Return control name based on character value
        if (c < 32) {
            return CONTROL_NAMES[c];
        }
        if (c == 127) {
            return "DEL";
        }
        return "UNK";
    }

  public static boolean startsWith(String s, String subString, boolean ignoreCase) {
    if (s.length() < subString.length()) {
      return false;
    }
    // Compares char by char, folding case per char when ignoreCase is set. An empty subString
    // always matches.
    for (int i = 0, e = subString.length(); i < e; ++i) {
      char ch = s.charAt(i);
      char db = subString.charAt(i);
      if (ch != db && (!ignoreCase || Character.toLowerCase(ch) != Character.toLowerCase(db))) {
        return false;
      }
    }
    return true;
  }

  public static String indent(int width, int tabSize, boolean useSoftTabs) {
    // A negative width gives an empty string.
    width = Math.max(0, width);
    int tabs = 0;
    // When the flag is clear, width is split into tabs of tabSize plus the remaining spaces. Width
    // 10 with tabSize 4 gives two tabs and two spaces. A tabSize of 0 throws ArithmeticException.
    if (!useSoftTabs) {
      tabs = width / tabSize;
      width %= tabSize;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < tabs; ++i) {
      sb.append('\t');
    }
    for (int i = 0; i < width; ++i) {
      sb.append(' ');
    }
    return sb.toString();
  }

  public static long leadingWhitespace(CharSequence text) {
    Objects.requireNonNull(text);
    int numTabs=0, numSpaces=0;
    for (int i = 0; i < text.length(); i++) {
        char ch = text.charAt(i);
        if (ch != '\t' && ch != ' ') {
            break;
        }
        if (ch == '\t') {
            numTabs++;
        } else {
            numSpaces++;
        }
    }
    // Spaces come first in the pair and tabs second. Both are counted however they are
    // interleaved.
    return of(numSpaces, numTabs);
}

  /**
   * Reads only the first b.length chars of b.chars. For "  ab \t" the result is (2, 4). An
   * all-blank buffer gives (length, length).
   */
  public static long trimRange(TextBuffer b) {
    char[] cs = b.chars;
    int start = 0, end = b.length;

    // Trim the start of the sequence
    for (; start < end; start++) {
        char c = cs[start];
        if (c != '\t' && c != ' ') {
            break;
        }
    }

    // Trim the end of the sequence
    if (start != end) {
        for (; end > 0; end--) {
            char c = cs[end - 1];
            if (c != '\t' && c != ' ') {
                break;
            }
        }
    }

    // Return the trimmed range
    return of(start, end);
}
}
