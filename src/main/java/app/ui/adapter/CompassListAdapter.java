/*
 * Builds and binds the rows of a list of FlagState items. Each row is inflated from a layout with
 * three image views and sized to one fifth of the display width. Each row gets a tap listener and
 * a long-press listener once, when it is created. The shared preferences and their editor are
 * opened once in the constructor and used by the long-press listener, which toggles an item's
 * active flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bom.game.tools.R;
import bom.game.tools.activities.tools.SelectCompassActivity;

import java.util.ArrayList;

import com.bumptech.glide.StringDecoder;

import app.model.FlagState;
import app.overlay.model.TripleIconHolder;
import app.ui.core.BaseViewHolder;
import app.ui.holder.ItemAdapter;
import app.ui.holder.ListItemHolder;

/**
 * Adapter for the compass list of {@link SelectCompassActivity}. Long-press toggles an
 * entry, which is stored in shared preferences.
 */
public final class CompassListAdapter extends ItemAdapter {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public CompassListAdapter(SelectCompassActivity context, ArrayList items) {
        super(context, items);
        // The preferences file name is decoded at run time, and the editor on the next line is
        // created once from this object.
        this.prefs = context.getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        // The display width sets each row's height below, so the activity behind the context must
        // be found; if findActivity returns null, this call throws.
        WindowManager windowManager = findActivity(context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        View view = LayoutInflater.from(context).inflate(R.layout.oktoolsget, null, false);
        // id of the first child view that is missing, reported in the exception below
        int missingId = R.id.ok00webber;
        // Each view that is found moves missingId on before the next lookup. For example, if
        // badesupport is absent, the method falls through with missingId still set to badesupport.
        ImageView icon = (ImageView) StringDecoder.findViewById(view, R.id.ok00webber);
        if (icon != null) {
            missingId = R.id.badesupport;
            ImageView badge = (ImageView) StringDecoder.findViewById(view, R.id.badesupport);
            if (badge != null) {
                missingId = R.id.seekbug;
                ImageView indicator = (ImageView) StringDecoder.findViewById(view, R.id.seekbug);
                if (indicator != null) {
                    LinearLayout layout = (LinearLayout) view;
                    TripleIconHolder holder = new TripleIconHolder(layout, icon, badge, indicator);
                    // Row height is one fifth of the display width, so a 1080 px wide display
                    // gives 216 px rows; the width fills the parent.
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, metrics.widthPixels / 5));
                    ListItemHolder rowHolder = new ListItemHolder(holder);
                    rowHolder.itemView.setOnClickListener(new RowClickListener(this, rowHolder, 0));
                    // The long-press listener uses this adapter's prefs, editor and items to
                    // toggle the row's entry.
                    rowHolder.itemView.setOnLongClickListener(new ToggleLongClickListener(this, rowHolder));
                    return rowHolder;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId is appended to
        // a decoded message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        ListItemHolder rowHolder = (ListItemHolder) viewHolder;
        Integer tag = position;
        // The position is kept as the row's tag so that listeners created once per row can find
        // the current item; ToggleLongClickListener reads it back as an int.
        rowHolder.itemView.setTag(tag);
        FlagState model = (FlagState) items.get(position);
        TripleIconHolder holder = (TripleIconHolder) rowHolder.binding;
        holder.icon.setImageResource(model.iconRes);
        // Both visibilities are set on every bind, so a recycled row does not keep the previous
        // item's badge or indicator.
        holder.badge.setVisibility(model.showBadge ? View.VISIBLE : View.GONE);
        holder.indicator.setVisibility(model.active ? View.VISIBLE : View.GONE);
    }
}
