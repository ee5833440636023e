/*
 * Callback interface receiving an int, a TextBuffer and a Caret.
 */
package app.text.layout;

import app.text.cursor.Caret;

public interface KeyHandler {
  void onKey(int k, TextBuffer t, Caret c);
}
