/*
 * Hands an editor's info the given text as its initial surrounding text, starting at offset zero.
 */
package app.input.compat;

import android.view.inputmethod.EditorInfo;

public abstract class SurroundingTextHelper {

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
