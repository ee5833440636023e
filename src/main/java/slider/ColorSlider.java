/*
 * A bar that paints colorAt for each position from 0 to 1, marks the current value with a thumb,
 * and reports touches through onValue to the picker. Subclasses decide which part of the colour
 * the bar varies. setColor gives the bar its colour and takes value from valueOf, while a touch
 * sets value directly and calls onValue.
 */
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import picker.ColorPickerView;

/** A horizontal bar from which a touch picks a value between 0 and 1 for the colour picker. */
public abstract class ColorSlider extends View {
    public Paint barPaint = new Paint(), borderPaint = new Paint(), clearPaint = new Paint();
    public ColorPickerView picker;
    public int color = Color.WHITE;
    public float value = 1f;
    public boolean showBorder;

    public ColorSlider(Context context) {
        super(context);
    }

    /** The colour shown at position v of the bar. */
    protected abstract int colorAt(float v);

    /** The value that the colour has on this bar. */
    protected abstract float valueOf(int color);

    protected abstract void onValue(float v);

    /** Sets the colour the bar shows (white when null). */
    public void setColor(Integer color) {
        this.color = color == null ? Color.WHITE : color;
        // value follows the colour, so a new colour also moves the thumb.
        value = valueOf(this.color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    protected void drawBackground(Canvas canvas, float top, float bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar fills the middle half of the height: for h 40 it runs from 10 to 30.
        float w = getWidth(), h = getHeight(), top = h / 4, bottom = h * 3 / 4;
        drawBackground(canvas, top, bottom);
        // The bar is painted in strips two pixels wide, each coloured at its left edge x over w,
        // so x 100 on a 200-pixel bar gets 0.5.
        for (int x = 0; x < w; x += 2) {
            barPaint.setColor(colorAt(x / w));
            canvas.drawRect(x, top, x + 2, bottom, barPaint);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        if (showBorder) {
            canvas.drawRect(0, top, w, bottom, borderPaint);
        }
        drawThumb(canvas, value * w, h / 2, h / 3);
    }

    protected void drawThumb(Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, clearPaint);
        canvas.drawCircle(x, y, radius, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch position becomes a value clamped to 0 to 1, so x 150 on a 200-pixel bar gives
        // 0.75. Math.max keeps a zero width from dividing by zero.
        value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        onValue(value);
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
