package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

/** Row of layout info_display_entry. */
public final class InfoRowHolder implements ViewProvider {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    public InfoRowHolder(LinearLayout root, TextView titleView, TextView subtitleView, TextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
