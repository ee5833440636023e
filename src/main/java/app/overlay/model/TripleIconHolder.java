/*
 * Stores a row's root and three image views, exposing the root through ViewProvider; nothing else
 * happens here.
 */
package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.base.ViewProvider;

/** Row of layout oktoolsget. */
public final class TripleIconHolder implements ViewProvider {
    public final LinearLayout root;
    public final ImageView icon;
    public final ImageView badge;
    public final ImageView indicator;

    public TripleIconHolder(LinearLayout root, ImageView icon, ImageView badge, ImageView indicator) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.indicator = indicator;
    }

    /**
     * Always returns the constructor's root LinearLayout, typed as a plain View for ViewProvider
     * callers.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
