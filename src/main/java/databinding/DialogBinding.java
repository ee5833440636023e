/*
 * One binding class serves two layouts through two constructors. Each constructor fills only its
 * own fields and leaves the rest null. A caller must check kind, or know which constructor built
 * it, before reading a field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/** Views of a layout; kind tells which layout filled them. */
public final class DialogBinding {
    public final int kind;
    public View root, toolbar;
    /**
     * Set only by the help-screen constructor; null in value-edit bindings.
     */
    public View loadingLayout, emptyLayout, listLayout, cardView, recyclerView;

    /** The help screen (layout 2131427364). */
    public DialogBinding(LinearLayout root, LinearLayout loadingLayout, LinearLayout emptyLayout, LinearLayout listLayout,
                         MaterialCardView cardView, RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.kind = kind;
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Set only by the value-edit constructor. There the list fields and toolbar stay null.
     */
    public View input, toggle;

    /** The value edit dialog of the SavEditor rows (R.layout.dialog_value_edit). */
    public DialogBinding(LinearLayout root, TextInputEditText input, MaterialSwitch toggle, int kind) {
        this.kind = kind;
        this.root = root;
        this.input = input;
        this.toggle = toggle;
    }
}
