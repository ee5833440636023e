package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/** Row of layout icon_row_entry. */
public final class IconRowHolder implements ViewProvider {
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView titleView;

    public IconRowHolder(LinearLayout root, ImageView iconView, TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
