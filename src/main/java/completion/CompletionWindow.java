/*
 * Plain mutable state: loading starts false, and layout and its progressBar start null.
 */
package completion;

import android.view.View;

/** The editor's completion window: whether it is loading, and its layout. */
public class CompletionWindow {
    public boolean loading;
    public Layout layout;

    /** The views of the window: its progress bar. */
    public static class Layout {
        public View progressBar;
    }
}
