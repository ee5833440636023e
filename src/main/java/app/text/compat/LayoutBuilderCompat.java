/*
 * Each helper returns the builder it was given, so calls chain as obtain, then withSpacing, then
 * withIncludePad, and build is left to the caller. obtain passes a fixed width of 1073741823.
 */
package app.text.compat;

import android.text.DynamicLayout;
import android.text.TextPaint;

/** DynamicLayout.Builder steps: the widest layout of a text, no line spacing, font padding included. */
public abstract class LayoutBuilderCompat {
    public static DynamicLayout.Builder obtain(CharSequence text, TextPaint paint) {
        return DynamicLayout.Builder.obtain(text, paint, 1073741823);
    }

    public static DynamicLayout.Builder withSpacing(DynamicLayout.Builder builder) {
        return builder.setLineSpacing(0, 0);
    }

    public static DynamicLayout.Builder withIncludePad(DynamicLayout.Builder builder) {
        return builder.setIncludePad(true);
    }
}
