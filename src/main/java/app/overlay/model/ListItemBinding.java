package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/**
 * One list row: an image and two text lines inside a LinearLayout root. The fields are fixed at
 * construction.
 */
public final class ListItemBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView textOne;
    public final TextView textTwo;

    public ListItemBinding(LinearLayout root, ImageView imageView, TextView textOne, TextView textTwo) {
        this.root = root;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
