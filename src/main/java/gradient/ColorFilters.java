/*
 * Builds PorterDuff colour filters for tinting. DEFAULT_MODE, SRC_IN, keeps the drawable's shape
 * and alpha but replaces its colour with the given one.
 */
package gradient;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Colour filters that tint drawables. */
public final class ColorFilters {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter getFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
