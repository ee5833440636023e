/*
 * Draws text selection handles and records each handle's touch bounds and a shape tag in
 * outBounds. Types 0 and -1 draw a tinted drawable centred on the point and hanging below it. Type
 * 1 draws a circle to the left of x, and every other type draws the mirrored shape to the right.
 */
package editor.cursor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import style.HandleBounds;

public final class HandleRenderer implements style.HandleRenderer {
    public final Drawable drawable;
    public int lastColor = 0;
    public final int drawableWidth;
    public final int drawableHeight;
    public final int circleDiameter;
    public final Paint paint;

    /**
     * Sizes are converted from dp to pixels once, here. The drawable is mutated so that tinting it
     * does not change other drawables loaded from the same resource.
     */
    public HandleRenderer(Context context) {
        // insert-handle drawable
        drawable = context.getDrawable(2131165497).mutate();
        drawableWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics());
        drawableHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.getResources().getDisplayMetrics());
        circleDiameter = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, context.getResources().getDisplayMetrics());
        var paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas, int type, float x, float y, int color, HandleBounds outBounds) {
        var radius = circleDiameter / 2F;
        var paint = this.paint;
        paint.setColor(color);
        if (type == 0 || type == -1) {
            // The last color is cached, so a new color filter is only allocated when the color
            // changes.
            if (lastColor != color) {
                lastColor = color;
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            }
            drawHandleDrawable(canvas, drawable, x, y, outBounds);
        } else {
            var isCircleLeft = type == 1;
            // If circleDiameter is 22 px, the radius is 11. For type 1 at x=100 and y=50, the
            // circle is centred at (89, 61). The rect from 89 to 100 fills the corner between the
            // circle and the point, and the bounds span 78..100 by 50..72.
            var centerX = isCircleLeft ? x - radius : x + radius;
            var bottom = y + radius;
            canvas.drawCircle(centerX, bottom, radius, paint);
            // rect
            var left = isCircleLeft ? centerX : centerX - radius;
            var right = isCircleLeft ? centerX + radius : centerX;
            canvas.drawRect(left, y, right, bottom, paint);
            var boundsLeft = centerX - radius;
            var boundsRight = centerX + radius;
            var boundsBottom = radius * 2F + y;
            setCircleBounds(outBounds, isCircleLeft, boundsLeft, y, boundsRight, boundsBottom);
        }
    }

    /**
     * The drawable is centred horizontally on x with its top at y, and the edges are truncated to
     * int. For example, a width of 20 at x=100 gives left 90 and right 110.
     */
    private void drawHandleDrawable(Canvas canvas, Drawable drawable, float x, float y, HandleBounds outBounds) {
        var halfWidth = (drawableWidth * 1F / 2F);
        var left = (int) (x - halfWidth);
        var top = (int) (y);
        var right = (int) (x + halfWidth);
        var bottom = (int) (y + drawableHeight * 1F);
        // draw the handle drawable
        drawable.setBounds(left, top, right, bottom);
        drawable.setAlpha(255);
        drawable.draw(canvas);
        // record the handle's bounds
        setDrawableBounds(outBounds, left, top, right, bottom);
    }

    private void setCircleBounds(HandleBounds outBounds, boolean isLeft, float left, float top, float right, float bottom) {
        // Tag 1 marks the circle-left handle and 2 the mirrored one, while setDrawableBounds uses 0 for the
        // drawable handle.
        outBounds.tag = isLeft ? 1 : 2;
        outBounds.bounds.set(left, top, right, bottom);
    }

    private void setDrawableBounds(HandleBounds outBounds, int left, int top, int right, int bottom) {
        outBounds.tag = 0;
        outBounds.bounds.set(left, top, right, bottom);
    }
}
