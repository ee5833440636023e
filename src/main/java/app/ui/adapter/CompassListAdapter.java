package app.ui.adapter;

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
        this.prefs = context.getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
        this.editor = prefs.edit();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        WindowManager windowManager = findActivity(context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        View view = LayoutInflater.from(context).inflate(R.layout.oktoolsget, null, false);
        // id of the first child view that is missing, reported in the exception below
        int missingId = R.id.ok00webber;
        ImageView first = (ImageView) StringDecoder.findViewById(view, R.id.ok00webber);
        if (first != null) {
            missingId = R.id.badesupport;
            ImageView second = (ImageView) StringDecoder.findViewById(view, R.id.badesupport);
            if (second != null) {
                missingId = R.id.seekbug;
                ImageView third = (ImageView) StringDecoder.findViewById(view, R.id.seekbug);
                if (third != null) {
                    LinearLayout layout = (LinearLayout) view;
                    TripleIconHolder holder = new TripleIconHolder(layout, first, second, third);
                    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, metrics.widthPixels / 5));
                    ListItemHolder holder5 = new ListItemHolder(holder);
                    holder5.itemView.setOnClickListener(new RowClickListener(this, holder5, 0));
                    holder5.itemView.setOnLongClickListener(new ToggleLongClickListener(this, holder5));
                    return holder5;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override public void onBindViewHolder(BaseViewHolder holder4, int position) {
        ListItemHolder holder3 = (ListItemHolder) holder4;
        Integer valueOf = position;
        holder3.itemView.setTag(valueOf);
        FlagState model = (FlagState) items.get(position);
        TripleIconHolder holder = (TripleIconHolder) holder3.binding;
        holder.icon.setImageResource(model.iconRes);
        holder.badge.setVisibility(model.showBadge ? View.VISIBLE : View.GONE);
        holder.indicator.setVisibility(model.active ? View.VISIBLE : View.GONE);
    }
}
