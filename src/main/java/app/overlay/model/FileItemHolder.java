package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/** Row of layout file_check_grid_entry. */
public final class FileItemHolder implements ViewProvider {
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView positionView;
    public final TextView badgeView;

    public FileItemHolder(LinearLayout root, ImageView iconView, TextView titleView, TextView positionView, TextView badgeView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.positionView = positionView;
        this.badgeView = badgeView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
