package app.ui.holder;

import app.ui.core.BaseViewHolder;

/**
 * View holder whose item view is the root view of the given {@link app.ui.base.ViewProvider}.
 */
public final class ListItemHolder extends BaseViewHolder {

    public final app.ui.base.ViewProvider binding;

    public ListItemHolder(app.ui.base.ViewProvider provider) {
        super(provider.getRoot());
        this.binding = provider;
    }
}
