/*
 * Callback interface receiving an int, a TextBuffer and a Span.
 */
package app.text.layout;

import app.text.span.Span;

public interface EditHandler {
	void onEdit(int ch, TextBuffer text, Span span);
}
