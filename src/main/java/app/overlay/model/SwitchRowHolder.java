/*
 * Stores one switch row's views: the switch and its title, description, key and value texts. The
 * root is exposed through ViewProvider so generic code can place the row without knowing its
 * parts.
 */
package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.base.ViewProvider;

/** Row of layout switch_row_entry. */
public final class SwitchRowHolder implements ViewProvider {
    public final LinearLayout root;
    public final MaterialSwitch switchView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView keyView;
    public final TextView valueView;

    public SwitchRowHolder(LinearLayout root, MaterialSwitch switchView, TextView titleView, TextView descriptionView, TextView keyView, TextView valueView) {
        this.root = root;
        this.switchView = switchView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.keyView = keyView;
        this.valueView = valueView;
    }

    /**
     * Always returns the constructor's root; since the field is final, the row can never be
     * re-rooted after creation.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
