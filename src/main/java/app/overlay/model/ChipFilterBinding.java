/*
 * Holds direct references to the views of one screen: a root LinearLayout, ten ChipGroups, ten
 * single Chips, three MaterialButtons, two inner layouts, a toolbar and a text view. The
 * constructor stores each argument once in a final field, and getRoot hands back the root so the
 * screen can be used as a ViewProvider. No view is looked up, created or checked here.
 */
package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ViewProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding implements ViewProvider {
    /**
     * The outermost view of the screen, and the only one getRoot returns.
     */
    public final LinearLayout root;
    public final MaterialButton button;
    public final Chip chipOne;
    public final Chip chipTwo;
    public final Chip chipThree;
    public final ChipGroup scaleGroup;
    public final ChipGroup qualityGroup;
    public final ChipGroup fpsGroup;
    public final ChipGroup hdrGroup;
    public final ChipGroup msaaGroup;
    public final ChipGroup presetGroup;
    public final ChipGroup shadowGroup;
    public final ChipGroup tcGroup;
    public final ChipGroup sourceGroup;
    public final ChipGroup slotGroup;
    public final Chip chipFour;
    public final Chip chipFive;
    public final Chip chipSix;
    public final Chip chipSeven;
    public final Chip chipEight;
    public final Chip chipNine;
    public final Chip chipTen;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialToolbar toolbar;
    public final TextView textView;

    /**
     * The ten ChipGroup parameters are named groupOne to groupTen but are stored in order under
     * descriptive fields, so groupOne becomes scaleGroup, groupFive becomes msaaGroup and groupTen
     * becomes slotGroup. Because all ten share one type, passing them in another order still
     * compiles and leaves each field pointing at the wrong group. The same holds for chipFour to
     * chipTen, which come after the groups rather than after chipThree.
     */
    public ChipFilterBinding(LinearLayout root, MaterialButton button, Chip chipOne, Chip chipTwo, Chip chipThree, ChipGroup groupOne,
                              ChipGroup groupTwo, ChipGroup groupThree, ChipGroup groupFour, ChipGroup groupFive, ChipGroup groupSix, ChipGroup groupSeven,
                              ChipGroup groupEight, ChipGroup groupNine, ChipGroup groupTen, Chip chipFour, Chip chipFive, Chip chipSix, Chip chipSeven,
                              Chip chipEight, Chip chipNine, Chip chipTen, LinearLayout layoutOne, LinearLayout layoutTwo, MaterialButton buttonOne,
                              MaterialButton buttonTwo, MaterialToolbar toolbar, TextView textView) {
        this.root = root;
        this.button = button;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.scaleGroup = groupOne;
        this.qualityGroup = groupTwo;
        this.fpsGroup = groupThree;
        this.hdrGroup = groupFour;
        this.msaaGroup = groupFive;
        this.presetGroup = groupSix;
        this.shadowGroup = groupSeven;
        this.tcGroup = groupEight;
        this.sourceGroup = groupNine;
        this.slotGroup = groupTen;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
        this.chipSeven = chipSeven;
        this.chipEight = chipEight;
        this.chipNine = chipNine;
        this.chipTen = chipTen;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // The constructor stores root without a check, so a null root argument is returned here
        // unchanged.
        return root;
    }
}
