/*
 * Implementations draw one handle and write its touch area into the HandleBounds the caller passes
 * in.
 */
package style;

import android.graphics.Canvas;

/** Draws a selection handle of the given type at (x, y) and records its hit area in outBounds. */
public interface HandleRenderer {
    void draw(Canvas canvas, int type, float x, float y, int color, HandleBounds outBounds);
}
