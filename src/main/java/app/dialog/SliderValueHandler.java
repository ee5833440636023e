/*
 * Keeps a slider row's SensitivityValue in step with its slider on every change. This includes
 * changes made from code such as setValue, because fromUser is never checked.
 */
package app.dialog;

import com.google.android.material.slider.Slider;

import app.model.SensitivityValue;
import app.overlay.model.SliderHolder;
import app.ui.adapter.ViewTypeAdapter;
import app.ui.holder.ListItemHolder;

/** A slider row's value goes into its SensitivityValue and its value text. */
public final class SliderValueHandler implements Slider.OnChangeListener {
    public final ViewTypeAdapter adapter;
    public final ListItemHolder holder;

    public SliderValueHandler(ViewTypeAdapter adapter, ListItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        SensitivityValue sensitivity = (SensitivityValue) adapter.items.get((Integer) holder.itemView.getTag());
        // The float is truncated to int, so 12.9 stores 12. The value text is then rebuilt from
        // the stored int through ViewTypeAdapter.formatCount, not from the raw float.
        sensitivity.count = (int) value;
        ((SliderHolder) holder.binding).valueView.setText(ViewTypeAdapter.formatCount(sensitivity.count));
    }
}
