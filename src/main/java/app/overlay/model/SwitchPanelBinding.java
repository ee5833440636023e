/*
 * Binds one of four panel layouts to a shared set of View-typed slots, and variant records which
 * constructor built it. Each constructor fills the same ten view fields but places different
 * widgets in them. Variant 0 uses LinearLayouts and TextViews, variant 1 chip groups and buttons,
 * variant 2 a CardView, ImageViews, a Switch and two SeekBars, and variant 3 a text input, a
 * Button and a RecyclerView. Code that reads a field casts it according to variant, while getRoot
 * ignores variant.
 */
package app.overlay.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ViewProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class SwitchPanelBinding implements ViewProvider {
    /**
     * Ranges from 0 to 3 and is set by the constructor. For example, viewFour is a LinearLayout in
     * variant 0, a MaterialButton in variant 1, a CardView in variant 2 and a LinearLayout in
     * variant 3.
     */
    public final int variant;
    public final LinearLayout root;
    public final LinearLayout layoutOne;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final MaterialToolbar toolbar;
    public final View viewSix;
    public final View viewSeven;

    /**
     * viewFour is the third parameter, before viewOne. Because all five of these slots are
     * LinearLayouts, passing them in numeric order still compiles but puts each view one slot off.
     */
    public SwitchPanelBinding(LinearLayout root, LinearLayout layoutOne, LinearLayout viewFour,
                               LinearLayout viewOne, LinearLayout viewTwo, LinearLayout viewThree,
                               LinearLayout viewFive, MaterialToolbar toolbar, TextView viewSix,
                               TextView viewSeven) {
        this.variant = 0;
        this.root = root;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewFour = viewFour;
        this.viewThree = viewThree;
        this.layoutOne = layoutOne;
        this.viewFive = viewFive;
        this.toolbar = toolbar;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
    }

    public SwitchPanelBinding(LinearLayout root, MaterialButton viewFour, ChipGroup viewOne,
                               ChipGroup viewTwo, ChipGroup viewThree, Chip viewFive,
                               LinearLayout layoutOne, MaterialButton viewSix, MaterialButton viewSeven,
                               MaterialToolbar toolbar) {
        this.variant = 1;
        this.root = root;
        this.viewFour = viewFour;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFive = viewFive;
        this.layoutOne = layoutOne;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.toolbar = toolbar;
    }

    /**
     * viewSix and viewSeven are SeekBars here, so casting them to TextView, as is valid in
     * variants 0 and 3, throws ClassCastException.
     */
    public SwitchPanelBinding(LinearLayout root, CardView viewFour, LinearLayout layoutOne,
                               ImageView viewOne, ImageView viewTwo, ImageView viewThree,
                               Switch viewFive, SeekBar viewSix, SeekBar viewSeven,
                               MaterialToolbar toolbar) {
        this.variant = 2;
        this.root = root;
        this.viewFour = viewFour;
        this.layoutOne = layoutOne;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.toolbar = toolbar;
    }

    /**
     * Like variant 0, this constructor starts with a LinearLayout root and ends with a toolbar and
     * two TextViews. Here, though, viewOne is a Button rather than a LinearLayout, so variant is
     * what tells the two apart.
     */
    public SwitchPanelBinding(LinearLayout root, Button viewOne, TextInputEditText viewTwo,
                               ImageView viewThree, LinearLayout layoutOne, LinearLayout viewFour,
                               RecyclerView viewFive, MaterialToolbar toolbar, TextView viewSix,
                               TextView viewSeven) {
        this.variant = 3;
        this.root = root;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.layoutOne = layoutOne;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.toolbar = toolbar;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
    }

    @Override
    public View getRoot() {
        // Every branch returns root, so the switch does not change the result for any of the four
        // variants.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }
}
