/*
 * Varies only alpha across the bar: position v keeps the shown colour's red, green and blue and
 * sets alpha to v times 255. The bar lies over a light grey track so that transparency shows.
 */
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Picks the alpha of the picker's colour. */
public final class AlphaSlider extends ColorSlider {
    public Paint trackPaint = new Paint(), thumbPaint = new Paint();

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected int colorAt(float v) {
        // At v 0.5 alpha is 128, so white becomes 0x80FFFFFF.
        return Color.argb(Math.round(v * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected void onValue(float v) {
        if (picker != null) picker.setAlphaValue(v);
    }

    @Override
    protected void drawBackground(Canvas canvas, float top, float bottom) {
        trackPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, top, getWidth(), bottom, trackPaint);
    }

    @Override
    protected void drawThumb(Canvas canvas, float x, float y, float radius) {
        super.drawThumb(canvas, x, y, radius);
        // The inner circle, at 60% of the thumb's radius, shows the colour at the current value.
        thumbPaint.setColor(colorAt(value));
        canvas.drawCircle(x, y, radius * 0.6f, thumbPaint);
    }
}
