package app.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

import app.ui.core.BaseAdapter;

/**
 * List-backed {@link BaseAdapter} holding the context it was created with.
 */
public abstract class ItemAdapter extends BaseAdapter {

    public final Context context;
    public List items;

    public ItemAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /** Walks the context wrapper chain to the hosting activity; null if there is none. */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return findActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
