/*
 * Represents one of three form-like screens through a single set of loosely typed fields. Each
 * constructor takes a different mix of widgets, stores them under the shared names viewOne to
 * viewFour, containerView, textInput, layoutOne and toolbar, and records which mix it used in
 * variant. Code that reads a field must therefore check variant before casting the field to a
 * concrete widget type.
 */
package app.overlay.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ViewProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements ViewProvider {
    /**
     * Fixed by the constructor that was called: 0 for the Button and text-input form, 1 for the
     * chip form, 2 for the list form with a ProgressBar and a RecyclerView.
     */
    public final int variant;
    public final LinearLayout root;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    /**
     * Typed as ViewGroup so it can hold a LinearLayout in variant 0, a ChipGroup in variant 1 and
     * a NestedScrollView in variant 2.
     */
    public final ViewGroup containerView;
    /**
     * Typed as TextView so it can hold a TextInputEditText in variants 0 and 2 and a
     * MaterialButton in variant 1, since both are TextView subclasses.
     */
    public final TextView textInput;
    public final MaterialToolbar toolbar;
    public final LinearLayout layoutOne;

    public FormBinding(LinearLayout root, Button viewOne, TextInputEditText textInput, LinearLayout layoutOne,
                        MaterialCardView viewTwo, LinearLayout viewThree, LinearLayout viewFour,
                        LinearLayout containerView, MaterialToolbar toolbar) {
        this.variant = 0;
        this.root = root;
        this.viewOne = viewOne;
        this.textInput = textInput;
        this.layoutOne = layoutOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.containerView = containerView;
        this.toolbar = toolbar;
    }

    /**
     * Parameters do not follow field order here: viewOne is the fifth argument and a ChipGroup,
     * while in variant 0 it is a Button. For example, casting viewOne to Button on a variant 1
     * instance throws ClassCastException.
     */
    public FormBinding(LinearLayout root, MaterialButton viewThree, Chip viewFour, ChipGroup containerView,
                        ChipGroup viewOne, LinearLayout layoutOne, MaterialButton textInput,
                        MaterialButton viewTwo, MaterialToolbar toolbar) {
        this.variant = 1;
        this.root = root;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.containerView = containerView;
        this.viewOne = viewOne;
        this.layoutOne = layoutOne;
        this.textInput = textInput;
        this.viewTwo = viewTwo;
        this.toolbar = toolbar;
    }

    public FormBinding(LinearLayout root, MaterialButton viewFour, TextInputEditText textInput, LinearLayout layoutOne,
                        LinearLayout viewThree, NestedScrollView containerView, ProgressBar viewOne,
                        RecyclerView viewTwo, MaterialToolbar toolbar) {
        this.variant = 2;
        this.root = root;
        this.viewFour = viewFour;
        this.textInput = textInput;
        this.layoutOne = layoutOne;
        this.viewThree = viewThree;
        this.containerView = containerView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Every branch returns root, so the result is the same for any variant.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }
}
