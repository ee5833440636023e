/*
 * Immutable holder of the settings screen views. All of them are final, set once by the
 * constructor and never reassigned.
 */
package dialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of the settings screen (layout 2131427377). */
public final class SettingsScreenBinding {
    public final int kind;
    /**
     * The three row layouts are stored in the order they are passed, first to third.
     */
    public final LinearLayout root, layoutFirst, layoutSecond, layoutThird;
    public final MaterialToolbar toolbar;
    public final TextView titleText, idText;

    public SettingsScreenBinding(LinearLayout root, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
                         MaterialToolbar toolbar, TextView titleText, TextView idText, int kind) {
        this.kind = kind;
        this.root = root;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.idText = idText;
    }
}
