/*
 * Single-view-type adapter: the final two-argument override drops viewType and forwards to the
 * one-argument method, so subclasses cannot create rows by type.
 */
package app.ui.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of one row kind: subclasses create the row without the view type.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
