package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/** Row of layout icon_text_entry. */
public final class IconTextHolder implements ViewProvider {
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public IconTextHolder(LinearLayout root, ImageView iconView, TextView subtitleView, TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
