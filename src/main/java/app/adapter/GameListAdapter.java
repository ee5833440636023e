/*
 * Adapter that turns ItemDescriptor entries into rows with an icon, a title and a description.
 * onCreateViewHolder inflates list_item, checks that each of its three child views exists, wraps
 * them in a ListItemBinding and attaches a click listener. onBindViewHolder then fills those views
 * for one position. The position is stored as the row view's tag, where listeners that only
 * receive the view can read it back.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.StringDecoder;
import com.google.gson.internal.ActivityResultHandler;

import java.util.List;

import bom.game.tools.R;

import app.model.ItemDescriptor;

import app.ui.core.BaseViewHolder;

import app.ui.holder.ListItemHolder;
import app.ui.holder.ItemAdapter;

import app.ui.adapter.RowClickListener;

import app.overlay.model.ListItemBinding;

public final class GameListAdapter extends ItemAdapter {

    public ActivityResultHandler listener;

    public GameListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflated with no parent and not attached, so the layout params are set by hand below to
        // make the row fill the width.
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_item, null, false);

        // missingId always holds the id currently being looked up, so the exception below names
        // whichever child was absent first.
        int missingId = R.id.icon;
        ImageView icon = (ImageView) StringDecoder.findViewById(rootView, missingId);

        if (icon != null) {
            missingId = R.id.title;
            TextView title = (TextView) StringDecoder.findViewById(rootView, missingId);
            if (title != null) {
                missingId = R.id.description;
                TextView description = (TextView) StringDecoder.findViewById(rootView, missingId);
                if (description != null) {
                    // The root view must be a LinearLayout, or this cast fails.
                    LinearLayout layout = (LinearLayout) rootView;
                    ListItemBinding binding = new ListItemBinding(layout, icon, title, description);
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ListItemHolder holder = new ListItemHolder(binding);
                    RowClickListener listener = new RowClickListener(this, holder, 1);
                    holder.itemView.setOnClickListener(listener);
                    return holder;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing child ends in a NullPointerException whose message is a fixed prefix followed
        // by the resource name. For example, if the icon is found but the title is not, the
        // message ends with the name of R.id.title.
        throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ListItemHolder listHolder = (ListItemHolder) holder;

        // The tag is rewritten on every bind because recycled holders move between positions.
        listHolder.itemView.setTag(Integer.valueOf(position));

        ItemDescriptor item = (ItemDescriptor) items.get(position);

        ListItemBinding binding = (ListItemBinding) listHolder.binding;
        binding.imageView.setImageDrawable(item.icon);

        // Title and label are concatenated directly, with nothing between them.
        String text = item.title + item.label;

        binding.titleView.setText(text);
        binding.descriptionView.setText(item.path);
    }
}
