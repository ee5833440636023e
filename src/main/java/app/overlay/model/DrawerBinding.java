package app.overlay.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ViewProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * A drawer screen. Unlike the other bindings, it has no variant, and its root is a DrawerLayout
 * rather than a LinearLayout.
 */
public final class DrawerBinding implements ViewProvider {
    
    public final DrawerLayout drawerLayoutOne;
    public final DrawerLayout drawerLayoutTwo;
    public final ImageView imageViewOne;
    public final ImageView imageViewTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView textViewOne;
    public final LinearLayout layoutFive;
    public final TextView textViewTwo;

    /**
     * Four MaterialCardViews, five LinearLayouts and two DrawerLayouts are passed by position, so
     * swapping two of the same type compiles but binds the wrong view. In particular, only
     * drawerLayoutOne is returned as root, so exchanging the two drawer arguments attaches the
     * other one.
     */
    public DrawerBinding(DrawerLayout drawerLayoutOne, DrawerLayout drawerLayoutTwo, ImageView imageViewOne, 
                        ImageView imageViewTwo, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, 
                        LinearLayout layoutFour, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, 
                        MaterialCardView cardFour, NestedScrollView scrollView, RecyclerView recyclerView, MaterialToolbar toolbar, 
                        TextView textViewOne, LinearLayout layoutFive, TextView textViewTwo) {
        this.drawerLayoutOne = drawerLayoutOne;
        this.drawerLayoutTwo = drawerLayoutTwo;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textViewOne = textViewOne;
        this.layoutFive = layoutFive;
        this.textViewTwo = textViewTwo;
    }

    @Override
    public View getRoot() {
        // drawerLayoutTwo is never returned here. Only the first drawer argument serves as the
        // view to attach.
        return drawerLayoutOne;
    }
}
