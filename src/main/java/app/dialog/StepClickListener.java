/*
 * Moves the row's slider by exactly one step per click.
 */
package app.dialog;

import android.view.View;

import com.google.android.material.slider.Slider;

import app.overlay.model.SliderHolder;
import app.ui.holder.ListItemHolder;

/** The buttons beside a slider: 0 one step down, 1 one step up, within the slider's range. */
public final class StepClickListener implements View.OnClickListener {
    public final ListItemHolder holder;
    public final int direction;

    public StepClickListener(ListItemHolder holder, int direction) {
        this.holder = holder;
        this.direction = direction;
    }

    @Override
    public void onClick(View view) {
        Slider slider = ((SliderHolder) holder.binding).slider;
        // Any direction other than 0 steps up.
        float step = direction == 0 ? -slider.getStepSize() : slider.getStepSize();
        // The result is clamped to the range from valueFrom to valueTo. With a range of 0 to 100,
        // a step of 5 and a value of 98, a step up gives 100, not 103. Setting the value also
        // fires the slider's change listeners.
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), slider.getValue() + step)));
    }
}
