package app.dialog;

import com.google.android.material.slider.Slider;

import app.model.KeyedCounter;
import app.overlay.model.SliderHolder;
import app.ui.adapter.ViewTypeAdapter;
import app.ui.holder.ListItemHolder;

/** A slider row's value goes into its KeyedCounter and its value text. */
public final class SliderValueHandler implements Slider.OnChangeListener {
    public final ViewTypeAdapter adapter;
    public final ListItemHolder holder;

    public SliderValueHandler(ViewTypeAdapter adapter, ListItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        KeyedCounter counter = (KeyedCounter) adapter.items.get((Integer) holder.itemView.getTag());
        counter.count = (int) value;
        ((SliderHolder) holder.binding).valueView.setText(ViewTypeAdapter.formatCount(counter.count));
    }
}
