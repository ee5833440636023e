/*
 * Holds the four views of one list row, an image, a title and a description inside a LinearLayout,
 * as final fields, and getRoot returns that LinearLayout.
 */
package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

public final class ListItemBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    public ListItemBinding(LinearLayout root, ImageView imageView, TextView titleView, TextView descriptionView) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
