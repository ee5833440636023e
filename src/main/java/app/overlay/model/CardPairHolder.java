package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.base.ViewProvider;

/** Row of layout card_title_entry. */
public final class CardPairHolder implements ViewProvider {
    public final LinearLayout root;
    public final CardView selectedIndicator;
    public final CardView unselectedIndicator;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardPairHolder(LinearLayout root, CardView selectedIndicator, CardView unselectedIndicator, LinearLayout container, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.selectedIndicator = selectedIndicator;
        this.unselectedIndicator = unselectedIndicator;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
