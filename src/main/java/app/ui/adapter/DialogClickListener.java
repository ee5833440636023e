/*
 * Serves three dialogs with one listener type: kind chooses how the untyped first and second
 * objects are cast and used. Kind 0 opens a link using a ChoiceClickListener's context and
 * dismisses a MessageDialogBuilder's dialog. Kind 1 stores a number parsed from a string array in
 * a SetActivity's mmkv, then calls bindId. Any other kind applies the ColorPickerView's selected
 * color to the compass card, saves it, and broadcasts it when the toggle is on. Every branch
 * ignores the which index.
 */
package app.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.emoji2.text.MessageDialogBuilder;

import app.compass.ui.AlertHolder;
import app.compass.ui.CompassClickListener;
import app.compass.ui.ActionClickListener;
import app.overlay.state.ActivityState;
import bom.game.tools.activities.normal.SetActivity;
import bom.game.tools.activities.tools.CompassActivity;
import bom.game.tools.service.CompassService;

import picker.ColorPickerView;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The runtime type of first and second depends on kind; a mismatched pair throws
     * ClassCastException on click.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public DialogClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        Object second = this.second;
        Object first = this.first;
        // kind selects which dialog this listener serves
        switch (this.kind) {
            case 0:
                // Here first must be a MessageDialogBuilder whose owner is a ChoiceClickListener,
                // which leads to the adapter's context.
                ChoiceClickListener choiceClickListener = (ChoiceClickListener) ((MessageDialogBuilder) first).owner;
                Messages.openLink(choiceClickListener.itemListener.adapter.context,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                ((MessageDialogBuilder) second).dismissDialog();
                return;
            case 1:
                ActionClickListener actionClickListener = (ActionClickListener) first;
                ((SetActivity) actionClickListener.host).mmkv.encode(
                        StringDecoder.ۦۗۥ(new byte[]{},
                                new byte[]{}),
                        Integer.parseInt(((String[]) second)[actionClickListener.value]));
                ((SetActivity) actionClickListener.host).bindId();
                return;
            default:
                ColorPickerView colorPickerView = (ColorPickerView) ((ActivityState) first).pickerView;
                int selectedColor = colorPickerView.getSelectedColor();
                colorPickerView.getAllColors();
                // In this branch, the AlertHolder's root field holds a CompassClickListener, which
                // leads to the CompassActivity.
                CompassClickListener compassClickListener = (CompassClickListener) ((AlertHolder) second).root;
                ((CardView) compassClickListener.activity.binding.colorCard).setCardBackgroundColor(selectedColor);
                CompassActivity compassActivity = compassClickListener.activity;
                compassActivity.editor.putInt(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}), selectedColor).apply();
                // The color is saved and shown on the card either way, but the tint is broadcast
                // only while the switch is checked.
                if (((Switch) compassActivity.binding.toggleSwitch).isChecked()) {
                    Intent intent = new Intent(CompassService.ACTION_SET_TINT);
                    intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}), selectedColor);
                    compassActivity.sendBroadcast(intent);
                }
                return;
        }
    }
}
