/*
 * Stores the views of one slider row: a slider between decrement and increment buttons, plus title
 * and value text. The row's LinearLayout is handed out through ViewProvider, so code that only
 * knows that interface can attach it.
 */
package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import app.ui.base.ViewProvider;

/** Row of layout slider_row_entry. */
public final class SliderHolder implements ViewProvider {
    public final LinearLayout root;
    public final MaterialButton decrementButton;
    public final MaterialButton incrementButton;
    public final Slider slider;
    public final TextView titleView;
    public final TextView valueView;

    public SliderHolder(LinearLayout root, MaterialButton decrementButton, MaterialButton incrementButton, Slider slider, TextView titleView, TextView valueView) {
        this.root = root;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.slider = slider;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Always returns the root given to the constructor, never a new view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
