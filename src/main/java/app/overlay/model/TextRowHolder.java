/*
 * Stores a row's root and value text, and optionally a text input, with no behaviour of its own.
 */
package app.overlay.model;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/** A row with a text view (and, in the scale dialog, an input field). */
public final class TextRowHolder {
    public final LinearLayout root;
    public final TextInputEditText editText;
    public final TextView valueView;

    public TextRowHolder(LinearLayout root, TextInputEditText editText, TextView valueView) {
        this.root = root;
        this.editText = editText;
        this.valueView = valueView;
    }

    /**
     * Delegates with a null editText, so code shared by both kinds of row must check editText
     * before using it.
     */
    public TextRowHolder(LinearLayout root, TextView valueView) {
        this(root, null, valueView);
    }
}
