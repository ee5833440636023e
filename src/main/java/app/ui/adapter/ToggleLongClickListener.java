/*
 * Handles a long press on a compass row by toggling its FlagState between inactive and active and
 * keeping a stored preferences string in step. Deactivating removes the code together with its
 * surrounding decoded text, if that text is found. Activating appends the code and a decoded
 * suffix, unless the string already splits into five parts or already contains it. Every branch
 * shows a toast and returns true, so the press is consumed.
 */
package app.ui.adapter;

import android.view.View;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import app.model.FlagState;
import app.ui.holder.ListItemHolder;

/**
 * Long-press toggles the entry's active state, stores the change in shared preferences
 * and refreshes the row in {@link CompassListAdapter}.
 */
public final class ToggleLongClickListener implements View.OnLongClickListener {

    public final CompassListAdapter adapter;
    public final ListItemHolder holder;

    public ToggleLongClickListener(CompassListAdapter adapter, ListItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override public boolean onLongClick(View v) {
        // The position comes from the tag set in onBindViewHolder of CompassListAdapter.
        final int position = (int) holder.itemView.getTag();
        final FlagState flag = (FlagState) adapter.items.get(position);
        final String key = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        // Falls back to a decoded default when the key has not been stored yet.
        String dataStr = adapter.prefs.getString(key, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        if (flag.active) {
            String updated = dataStr.contains(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) +
                    flag.code +
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                    ? dataStr.replace(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) +
                    flag.code +
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                    : dataStr;
            // apply() saves in the background without blocking the UI thread.
            adapter.editor.putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), updated).apply();
            Messages.showToast(adapter.context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            flag.active = false;
            adapter.notifyItemChanged(position);
            return true;
        }
        // When the stored string splits into exactly five parts, nothing is added; only the toast
        // is shown and the flag stays inactive.
        if (dataStr.split(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).length == 5) {
            Messages.showToast(adapter.context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            return true;
        } else {
            // If the wrapped code is already present, the string is written back unchanged, but
            // the flag below is still set active.
            String updated = !dataStr.contains(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) +
                    flag.code +
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                    ? dataStr + flag.code + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                    : dataStr;
            adapter.editor.putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), updated).apply();
            Messages.showToast(adapter.context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            flag.active = true;
            // Rebinds only this row, so onBindViewHolder shows or hides its indicator from the new
            // flag.
            adapter.notifyItemChanged(position);
            return true;
        }
    }
}
