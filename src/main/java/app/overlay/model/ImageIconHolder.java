package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/** Row of layout image_icon_entry. */
public final class ImageIconHolder implements ViewProvider {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView captionView;
    public final TextView titleView;

    public ImageIconHolder(LinearLayout root, ImageView imageView, TextView captionView, TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.captionView = captionView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
