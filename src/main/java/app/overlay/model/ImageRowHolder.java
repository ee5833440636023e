package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/** Row of layout multi_image_entry. */
public final class ImageRowHolder implements ViewProvider {
    public final LinearLayout root;
    public final ImageView iconView;
    public final LinearLayout actionLayout;
    public final TextView labelView;
    public final TextView bodyView;

    public ImageRowHolder(LinearLayout root, ImageView iconView, LinearLayout actionLayout, TextView labelView, TextView bodyView) {
        this.root = root;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.labelView = labelView;
        this.bodyView = bodyView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
