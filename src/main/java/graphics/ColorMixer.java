/*
 * Alpha-composites the foreground colour over the background colour with ColorUtils and returns
 * the resulting ARGB colour.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

/** Draws one colour over another. */
public final class ColorMixer {
    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
