/*
 * Varies the HSV value of the shown colour along the bar while its hue and saturation stay fixed,
 * and sends touches to the picker's setLightness.
 */
package slider;

import android.content.Context;
import android.graphics.Color;

/** Picks the lightness (HSV value) of the picker's colour. */
public final class LightnessSlider extends ColorSlider {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected int colorAt(float v) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // At v 0 every colour becomes black.
        hsv[2] = v;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected void onValue(float v) {
        if (picker != null) picker.setLightness(v);
    }
}
