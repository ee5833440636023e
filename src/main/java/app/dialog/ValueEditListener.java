/*
 * Writes the value edited in a dialog back into one row of a list when a dialog button is clicked.
 * It picks a type from the record's type name, reads either the switch or the text field from the
 * binding, and parses the text when needed. On success it stores the result in the adapter's item
 * at the given index, then has the adapter redraw that row.
 */
package app.dialog;

import android.content.DialogInterface;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import app.model.SavProperty;
import databinding.DialogBinding;

// type 0 : boolean
// type 1 : float
// type 2 : int

public final class ValueEditListener implements DialogInterface.OnClickListener {

    /**
     * Position in listener.adapter.items of the item that is written and the row that is redrawn,
     * so it must still point at the same row when the click arrives.
     */
    public final int index;
    public final DialogBinding binding;
    public final RowActionListener listener;
    /**
     * Only its type name is read; the new value goes to the adapter's item at index, not to this
     * object.
     */
    public final SavProperty record;

    public ValueEditListener(RowActionListener listener, DialogBinding binding, SavProperty record, int index) {
        this.listener = listener;
        this.binding = binding;
        this.record = record;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Stays -1 when the type name matches no branch, so the switch runs no case and the row is
        // only redrawn.
        int type = -1;

        String input = ((TextInputEditText) binding.input).getText().toString();

        // the type name's hash is compared first, then the name itself
        String typeName = record.typeName;
        // The hash is a quick filter; equals still decides, because different strings can share a
        // hash.
        int hash = typeName.hashCode();
        if (hash == 3029738 && typeName.equals(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
            type = 0;
        } else if (hash == 97526364 && typeName.equals(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
            type = 1;
        } else if (hash == 104431 && typeName.equals(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
            type = 2;
        }

        switch (type) {

            case 0:

                ((SavProperty) listener.adapter.items.get(index)).value = Boolean.valueOf(((MaterialSwitch) binding.toggle).isChecked());
                break;

            case 1:

                // Empty text shows a message and leaves the stored value as it was.
                if (input != null && !input.isEmpty()) {

                    try {
                        // A parse failure throws before the assignment, so input such as "1.5x"
                        // keeps the old value and only shows a message.
                        Float.parseFloat(input);
                        ((SavProperty) listener.adapter.items.get(index)).value = Float.parseFloat(input);
                    } catch (NumberFormatException e) {
                        com.bumptech.glide.Messages.showToast(listener.adapter.context, com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    }

                } else {
                    com.bumptech.glide.Messages.showToast(listener.adapter.context, com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }

                break;

            case 2:

                if (input != null && !input.isEmpty()) {

                    try {
                        // Integer.parseInt rejects decimals and values outside int range, such as
                        // "2.0" or "3000000000", which keep the previous value.
                        Integer.parseInt(input);
                        ((SavProperty) listener.adapter.items.get(index)).value = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        com.bumptech.glide.Messages.showToast(listener.adapter.context, com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    }

                } else {
                    com.bumptech.glide.Messages.showToast(listener.adapter.context, com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }

                break;
        }

        // Update the UI
        listener.adapter.notifyItemChanged(index);
    }
}
