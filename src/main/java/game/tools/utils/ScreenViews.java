/*
 * Two constructors fill two disjoint sets of fields for two layouts. Only kind, rootView and
 * toolbar are set by both, and every field of the other layout stays null.
 */
package game.tools.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

/** Views of a screen layout; kind tells which layout filled them. */
public final class ScreenViews {
    public final int kind;
    public View rootView, toolbar;
    /**
     * Set only by the list-screen constructor; null in wide-angle bindings.
     */
    public View loadingLayout, emptyLayout, contentLayout, recyclerView;

    /** The list screen (layout 2131427369). */
    public ScreenViews(LinearLayout rootView, LinearLayout loadingLayout, LinearLayout emptyLayout,
                            LinearLayout contentLayout, RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Set only by the wide-angle constructor. They are typed as View, so callers cast them, for
     * example lockSwitch to MaterialSwitch.
     */
    public View container, applySwitch, lockSwitch, hintView;

    /** The wide-angle screen (R.layout.activity_ipad_super_wide_angle). */
    public ScreenViews(LinearLayout rootView, LinearLayout container, MaterialSwitch applySwitch, MaterialSwitch lockSwitch,
                            MaterialToolbar toolbar, TextView hintView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.container = container;
        this.applySwitch = applySwitch;
        this.lockSwitch = lockSwitch;
        this.toolbar = toolbar;
        this.hintView = hintView;
    }
}
