/*
 * Handles a tap on a list row by opening a single-choice dialog of four size names for the row's
 * SizedEntry. The dialog's item listener writes the picked index into selectedIndex on this
 * object. The positive button's listener is built with this object, the entry's current size and
 * the four size values. The negative button has no listener, so it only closes the dialog.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.StringDecoder;

import app.model.SizedEntry;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.holder.ListItemHolder;

/**
 * Click listener that opens a single-choice dialog for the clicked list item.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ViewTypeAdapter adapter;
    public final ListItemHolder holder;
    public int selectedIndex;

    public ItemClickListener(ViewTypeAdapter adapter, ListItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        // Reads the position stored as the row's tag; unboxing fails if no tag was set.
        int position = (int) holder.itemView.getTag();
        SizedEntry model = (SizedEntry) adapter.items.get(position);
        int currentSize = model.size;
        // Reset before each dialog so an index from an earlier dialog is not carried over; -1
        // matches the nothing-checked state passed below.
        selectedIndex = -1;
        String[] sizeNames = {
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
        };
        // Four entries, one for each name in sizeNames, handed to the positive button's listener.
        String[] sizeValues = {
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
        };
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(adapter.context);
        String title = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        builder.setTitle(title);
        // Mode 0 makes ChoiceDialogListener cast its target to this class and store the clicked
        // index in selectedIndex.
        ChoiceDialogListener choiceListener = new ChoiceDialogListener(this, 0);
        // single-choice list with no item checked yet
        builder.setSingleChoiceItems(sizeNames, -1, choiceListener);
        builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                new ChoiceClickListener(this, currentSize, sizeValues));
        builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
        builder.create().show();
    }
}
