package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.base.ViewProvider;

/** Row of layout bottom_buttons_entry. */
public final class ButtonRowHolder implements ViewProvider {
    public final LinearLayout root;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView footerView;

    public ButtonRowHolder(LinearLayout root, MaterialButton actionButton, TextView titleView, TextView descriptionView, TextView footerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
