package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.u6e6u6d6u6ec_2;

import app.model.SizedEntry;
import app.ui.alert.AlertContent;
import app.ui.dialog.DialogBuilder;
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
        int position = (int) holder.itemView.getTag();
        SizedEntry model = (SizedEntry) adapter.items.get(position);
        int currentSize = model.size;
        selectedIndex = -1;
        String[] sizeNames = {
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
        };
        String[] sizeValues = {
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
            u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
        };
        DialogBuilder builder = new DialogBuilder(adapter.context);
        String title = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{});
        AlertContent params = (AlertContent) builder.params;
        params.title = title;
        ChoiceDialogListener choiceListener = new ChoiceDialogListener(this, 0);
        // single-choice list with no item checked yet
        params.items = sizeNames;
        params.onClickListener = choiceListener;
        params.checkedItem = -1;
        params.isSingleChoice = true;
        builder.setPositiveButton(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                new ChoiceClickListener(this, currentSize, sizeValues));
        builder.setNegativeButton(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), null);
        builder.create().show();
    }
}
