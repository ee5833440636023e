/*
 * Resolves theme attribute colours through appcompat's ThemeUtils, either plain, disabled or as a
 * whole ColorStateList. It also names the single-state arrays that tints use when building state
 * lists.
 */
package gradient;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/** Colours of the theme's attributes and the view states that tints use. */
public final class ThemeColors {
    /**
     * The negative attribute id matches a view that is not enabled, which is how state lists
     * express a missing state.
     */
    public static final int[] DISABLED_STATE = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    /**
     * An empty state set matches any state, so it serves as the last, default entry of a list.
     */
    public static final int[] EMPTY_STATE = new int[0];

    public static int resolveColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int resolveDisabledColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
