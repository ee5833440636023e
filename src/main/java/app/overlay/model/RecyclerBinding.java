/*
 * Groups a root LinearLayout, an inner content layout, a toolbar and a RecyclerView for a list
 * screen. Unlike the other bindings here, the caller passes variant in rather than the constructor
 * fixing it.
 */
package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ViewProvider;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerBinding implements ViewProvider {
    public final int variant;
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;

    /**
     * variant accepts any int and is stored unchecked. In the parameter list recyclerView comes
     * before toolbar, the reverse of the field order.
     */
    public RecyclerBinding(LinearLayout root, LinearLayout contentLayout, RecyclerView recyclerView, MaterialToolbar toolbar, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Both branches return root, so any variant value, including a negative one, gives the
        // same view.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
