/*
 * Reacts to a click on a ViewTypeAdapter row by looking up the row's item through the position
 * stored in the holder's view tag, then acting by mode. Modes 0 and 1 open a MaterialAlertDialog
 * built on the shared dialog_value_edit layout, and they write changes back to the item only from
 * the positive button. Modes 2 to 4 act at once. The item's class must match the mode, because
 * each branch casts it directly. Any other mode does nothing.
 */
package app.dialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import app.model.SensitivityValue;
import app.model.SavProperty;
import app.overlay.model.SliderHolder;
import bom.game.tools.R;
import databinding.DialogBinding;

import app.model.FaqEntry;
import app.model.ToolEntry;
import app.model.SettingsRecord;
import app.ui.adapter.ViewTypeAdapter;
import app.ui.holder.ListItemHolder;

/**
 * Click on a part of a {@link ViewTypeAdapter} row; mode: 0 edits a SavEditor value, 1 types a slider value
 * within its range,
 * 2 expands or folds a FAQ answer, 3 opens a notice's link, 4 opens a tool screen.
 */
public final class RowActionListener implements View.OnClickListener {
    public final ViewTypeAdapter adapter;
    public final ListItemHolder holder;
    public final int mode;

    public RowActionListener(ViewTypeAdapter adapter, ListItemHolder holder, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The tag must already hold an Integer position. It is read at click time, so a recycled
        // row acts on the item it currently shows.
        int position = (Integer) holder.itemView.getTag();
        Object item = adapter.items.get(position);
        switch (mode) {
            case 0: {
                SavProperty record = (SavProperty) item;
                View root = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_value_edit, null, false);
                DialogBinding binding = new DialogBinding((LinearLayout) root, root.findViewById(R.id.value_input), root.findViewById(R.id.value_toggle), 1);
                // A Boolean value is edited with the switch and anything else as text through
                // String.valueOf. A null value is not a Boolean, so it shows as the text null.
                boolean isBool = record.value instanceof Boolean;
                binding.input.setVisibility(isBool ? View.GONE : View.VISIBLE);
                binding.toggle.setVisibility(isBool ? View.VISIBLE : View.GONE);
                if (isBool) {
                    ((MaterialSwitch) binding.toggle).setChecked((Boolean) record.value);
                } else {
                    ((TextInputEditText) binding.input).setText(String.valueOf(record.value));
                }
                // Nothing is saved here: ValueEditListener receives the binding, the record and
                // the position and handles the positive button. The negative button has no
                // listener, so it only closes the dialog.
                new MaterialAlertDialogBuilder(adapter.context).setTitle(record.title).setView(root)
                        .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new ValueEditListener(this, binding, record, position))
                        .setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null)
                        .show();
                break;
            }
            case 1: {
                SensitivityValue sensitivity = (SensitivityValue) item;
                View root = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_value_edit, null, false);
                TextInputEditText input = root.findViewById(R.id.value_input);
                // Mode 1 uses only the text field, which starts from the item's current count.
                input.setText(String.valueOf(sensitivity.count));
                new MaterialAlertDialogBuilder(adapter.context).setTitle(sensitivity.label).setView(root)
                        .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), (dialog, which) -> {
                            try {
                                // A blank or non-numeric entry throws NumberFormatException here
                                // and lands in the same catch as an out-of-range value.
                                int value = Integer.parseInt(input.getText().toString());
                                Slider slider = ((SliderHolder) holder.binding).slider;
                                // The bounds come from the row's live slider, so a typed value
                                // obeys the same range as dragging. With a slider from 0 to 100,
                                // typing 150 is refused and the count stays as it was.
                                if (value < slider.getValueFrom() || value > slider.getValueTo()) {
                                    throw new NumberFormatException();
                                }
                                // On success only the item's count changes, and notifyItemChanged
                                // rebinds the row so it is drawn again from the new count.
                                sensitivity.count = value;
                                adapter.notifyItemChanged(position);
                            } catch (NumberFormatException e) {
                                // On an error a toast appears, the dialog still closes through the
                                // positive button, and the old value is kept.
                                Messages.showToast(adapter.context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                            }
                        })
                        .setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null)
                        .show();
                break;
            }
            case 2: {
                FaqEntry faq = (FaqEntry) item;
                // The flag flips on each click, and the row is rebound so its layout can follow
                // the new state.
                faq.visible = !faq.visible;
                adapter.notifyItemChanged(position);
                break;
            }
            case 3:
                // The SettingsRecord's link string is handed to Messages.openLink as it is.
                Messages.openLink(adapter.context, ((SettingsRecord) item).link);
                break;
            case 4:
                // target is used as the component class of an explicit Intent, which the adapter's
                // context starts directly.
                adapter.context.startActivity(new Intent(adapter.context, ((ToolEntry) item).target));
                break;
        }
    }
}
