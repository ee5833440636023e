/*
 * Holds the views of the sensitivity screen in one object so the screen's code can reach them
 * together. The constructor only stores the views it is given, with a kind number; nothing here
 * inflates or looks up views.
 */
package game.tools.utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Views of the sensitivity screen (layout 2131427376). */
public final class SensitivityBinding {
    public final int kind;
    /**
     * These fields are typed as plain View, so code that needs a button, layout, list or toolbar
     * method must cast them back to the types the constructor takes.
     */
    public final View root, primaryButton, secondaryButton, container, recyclerView, toolbar;

    public SensitivityBinding(LinearLayout root, ExtendedFloatingActionButton primaryButton,
                                        ExtendedFloatingActionButton secondaryButton, LinearLayout container,
                                        RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
