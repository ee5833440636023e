/*
 * bounds is final and created once, so renderers fill it in place rather than replace it.
 */
package style;

import android.graphics.RectF;

/** The hit area of a drawn handle, with a tag for the kind of handle. */
public class HandleBounds {
    public int tag;
    public final RectF bounds = new RectF();
}
