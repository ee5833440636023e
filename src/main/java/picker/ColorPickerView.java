/*
 * Draws a wheel of dots laid out by the renderer and picks the dot nearest a touch. The picked dot
 * sets hue and saturation in hsv; the lightness slider sets hsv[2], the alpha slider sets alpha,
 * and getSelectedColor joins the three. Each change is pushed to the other slider, which holds
 * this view in its picker field, so the wheel and both sliders stay in step.
 */
package picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.ColorWheelRenderer;

import java.util.ArrayList;

import slider.AlphaSlider;
import slider.LightnessSlider;

/**
 * A colour wheel: a tap picks hue and saturation; the lightness and alpha sliders set the rest. The selected colour
 * is getSelectedColor().
 */
public class ColorPickerView extends View {
    /**
     * Passed to the renderer's layout. setDensity keeps it at 2 or more, so setDensity(0) gives 2.
     */
    public int density = 10;
    public float scale = 1f;
    public float ringWidth = 1f;
    /**
     * There are five slots, so selectedIndex must stay from 0 to 4 or getAllColors throws.
     */
    public Integer[] presets = new Integer[5];
    public int selectedIndex;
    public Paint fillPaint, strokePaint, tickPaint;
    /** The wheel's dots, each {x, y, radius, hue, saturation}; pickedDots holds the picked one. */
    public ArrayList dots = new ArrayList(), pickedDots = new ArrayList();
    public TextWatcher watcher;
    public int initialColor = Color.WHITE, defaultColor = Color.WHITE;
    public int borderResId, bgResId;
    public ColorWheelRenderer renderer;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public boolean showBorder;
    /**
     * Together with alpha 255, the starting selection is opaque white: hue 0, saturation 0, value
     * 1.
     */
    public final float[] hsv = {0f, 0f, 1f};
    public int alpha = 255;

    public ColorPickerView(Context context) {
        super(context);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Selects the colour; with updateSliders the sliders follow it. */
    public void setColorInternal(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        // Clearing pickedDots means no ring is drawn until a touch picks a dot again; without
        // updateSliders, the sliders keep their old colour and value.
        pickedDots.clear();
        if (updateSliders) {
            refresh();
        }
        invalidate();
    }

    /** Shows the selected colour in the sliders. */
    public void refresh() {
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        // Setting picker lets the slider's touches call back into this view, and the slider shows
        // the current colour at once.
        slider.picker = this;
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.picker = this;
        slider.setColor(getSelectedColor());
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        // Only the alpha slider gets the new colour; the lightness slider keeps the value it
        // already has.
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
        invalidate();
    }

    public void setAlphaValue(float value) {
        // A value of 0.5 rounds to alpha 128; only the lightness slider is updated.
        alpha = Math.round(value * 255);
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** The preset colours with the selected one in its place. */
    public Integer[] getAllColors() {
        Integer[] colors = presets.clone();
        colors[selectedIndex] = getSelectedColor();
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height follows the width, so the view is always square.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (renderer != null) {
            // The renderer gets the dots list, the centre and a radius of 0.9 times the smaller
            // half-size, which is 180 for a 400-pixel view. With no renderer, dots is drawn as it
            // stands.
            renderer.layout(dots, cx, cy, Math.min(cx, cy) * 0.9f, density, scale);
        }
        for (Object item : dots) {
            float[] dot = (float[]) item;
            // Each dot keeps its own hue and saturation but takes the current lightness and alpha,
            // so the whole wheel darkens and fades with the sliders.
            fillPaint.setColor(Color.HSVToColor(alpha, new float[]{dot[3], dot[4], hsv[2]}));
            canvas.drawCircle(dot[0], dot[1], dot[2], fillPaint);
        }
        if (showBorder && !pickedDots.isEmpty()) {
            float[] dot = (float[]) pickedDots.get(0);
            tickPaint.setStyle(Paint.Style.STROKE);
            // With ringWidth 1 on a screen of density 2, the ring's stroke is 4 pixels wide.
            tickPaint.setStrokeWidth(ringWidth * 2 * getResources().getDisplayMetrics().density);
            canvas.drawCircle(dot[0], dot[1], dot[2], tickPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, moves included, selects the dot closest to the touch point by
        // straight-line distance. On a tie the earlier dot is kept, because only a strictly
        // smaller distance wins.
        float[] nearest = null;
        double best = Double.MAX_VALUE;
        for (Object item : dots) {
            float[] dot = (float[]) item;
            double distance = Math.hypot(dot[0] - event.getX(), dot[1] - event.getY());
            if (distance < best) {
                best = distance;
                nearest = dot;
            }
        }
        if (nearest != null) {
            hsv[0] = nearest[3];
            hsv[1] = nearest[4];
            pickedDots.clear();
            pickedDots.add(nearest);
            refresh();
            invalidate();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true keeps the rest of the gesture coming to this view; performClick on
        // release reports the tap as a click.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
