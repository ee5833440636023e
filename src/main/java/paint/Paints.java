/*
 * Each holder owns its own anti-aliased Paint, typed as Object in value.
 */
package paint;

import android.graphics.Paint;

/** Holds a new anti-aliased paint. */
public final class Paints {
    public final Object value = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static Paints newPaintHolder() {
        return new Paints();
    }
}
