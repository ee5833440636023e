/*
 * Pads a view's top by the system bars' top inset whenever window insets are applied, keeping its
 * other padding.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a view's top by the height of the system bars. */
public final class TopInsetListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public TopInsetListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only the top padding is replaced, so a repeated call sets it to the new inset instead of
        // adding to the old one.
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        // The insets are returned as received, not consumed, so they go on being dispatched.
        return insets;
    }
}
