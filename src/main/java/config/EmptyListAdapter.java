/*
 * Placeholder adapter that reports zero items, so the list draws nothing until another adapter
 * replaces it. kind and activity are only stored.
 */
package config;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.tools.activities.function.SensitivityActivity;

/** The empty list the sensitivity screen shows until its values are read. */
public final class EmptyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public final SensitivityActivity activity;

    public EmptyListAdapter(int kind, SensitivityActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With getItemCount at 0 this is not reached, but it still returns a bare holder to meet
        // the adapter contract.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
