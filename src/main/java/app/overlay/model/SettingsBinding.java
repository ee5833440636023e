/*
 * Binds the views of a settings-style screen in one of two shapes, told apart by variant. Both
 * constructors fill the same fifteen view fields but take them in different orders and put
 * different widgets in the text slots. The variant 1 constructor takes six plain TextViews, while
 * the variant 0 constructor puts a MaterialButton in textTwo and RadioButtons in textThree to
 * textSix. getRoot returns root in every case.
 */
package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.base.ViewProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SettingsBinding implements ViewProvider {
    public final int variant;
    public final LinearLayout root;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final MaterialToolbar toolbar;
    public final ImageView imageView;
    /**
     * Declared as TextView so that variant 0 can store MaterialButton and RadioButton subclasses
     * in these slots. Casting textThree to RadioButton is valid only when variant is 0.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

    public SettingsBinding(LinearLayout root, ImageView imageView, LinearLayout layoutOne,
                            LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
                            LinearLayout layoutFive, LinearLayout layoutSix, MaterialToolbar toolbar,
                            TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
                            TextView textFive, TextView textSix) {
        // The constructor that takes plain TextViews sets variant to 1, even though it is declared
        // first.
        this.variant = 1;
        this.root = root;
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    /**
     * In this constructor imageView comes fourth and toolbar second to last, so an argument list
     * cannot be copied from the other constructor even though both take fifteen views.
     */
    public SettingsBinding(LinearLayout root, MaterialButton textTwo, LinearLayout layoutOne, ImageView imageView,
                            LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
                            LinearLayout layoutFive, LinearLayout layoutSix, RadioButton textThree,
                            RadioButton textFour, RadioButton textFive, RadioButton textSix, MaterialToolbar toolbar,
                            TextView textOne) {
        this.variant = 0;
        this.root = root;
        this.textTwo = textTwo;
        this.layoutOne = layoutOne;
        this.imageView = imageView;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.toolbar = toolbar;
        this.textOne = textOne;
    }

    @Override
    public View getRoot() {
        // Both branches return root.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
