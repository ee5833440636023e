/*
 * Keeps the running flags, timing state and views of an auto-scroll; subclasses report through
 * hasMore whether scrolling can continue.
 */
package scroll;

import android.view.View;
import android.widget.ListView;

/** Auto-scrolls a list while a touch is held near its edge. */
public abstract class SmoothScroller {
    public boolean running;
    public boolean firstRun;
    public boolean needsCancel;
    public ScrollState scrollState;
    public View view;
    public ListView list;

    public abstract boolean hasMore();
}
