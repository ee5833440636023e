/*
 * Keeps final references to the views of a navigation drawer screen: two DrawerLayouts, an avatar
 * and a close icon, clickable menu rows, four cards, a scroll container, a RecyclerView and the
 * user text views. The constructor copies each argument into the field of the same name. getRoot
 * exposes only the first DrawerLayout as the screen's root, and the other views are reached
 * through the public fields.
 */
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

public final class DrawerBinding implements ViewProvider {
    
    public final DrawerLayout drawerLayout;
    /**
     * This second DrawerLayout is stored next to drawerLayout but is never returned by getRoot, so
     * callers can reach it only through this field.
     */
    public final DrawerLayout drawerLayoutTwo;
    public final ImageView avatarView;
    public final ImageView closeDrawerButton;
    public final LinearLayout contentLayout;
    public final LinearLayout aboutItem;
    public final LinearLayout listItem;
    public final LinearLayout helpItem;
    public final MaterialCardView settingsCard;
    public final MaterialCardView accountCard;
    public final MaterialCardView toolsCard;
    public final MaterialCardView loadingCard;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView userNameView;
    /**
     * memberLayout and memberStatusView come last in the parameter list, after toolbar and
     * userNameView, rather than next to the other layouts and text views.
     */
    public final LinearLayout memberLayout;
    public final TextView memberStatusView;

    /**
     * Four MaterialCardViews, five LinearLayouts and two DrawerLayouts are passed by position, so
     * swapping two of the same type compiles but binds the wrong view. In particular, only
     * drawerLayout is returned as root, so exchanging the two drawer arguments attaches the
     * other one.
     */
    public DrawerBinding(DrawerLayout drawerLayout, DrawerLayout drawerLayoutTwo, ImageView avatarView, 
                        ImageView closeDrawerButton, LinearLayout contentLayout, LinearLayout aboutItem, LinearLayout listItem, 
                        LinearLayout helpItem, MaterialCardView settingsCard, MaterialCardView accountCard, MaterialCardView toolsCard, 
                        MaterialCardView loadingCard, NestedScrollView scrollView, RecyclerView recyclerView, MaterialToolbar toolbar, 
                        TextView userNameView, LinearLayout memberLayout, TextView memberStatusView) {
        this.drawerLayout = drawerLayout;
        this.drawerLayoutTwo = drawerLayoutTwo;
        this.avatarView = avatarView;
        this.closeDrawerButton = closeDrawerButton;
        this.contentLayout = contentLayout;
        this.aboutItem = aboutItem;
        this.listItem = listItem;
        this.helpItem = helpItem;
        this.settingsCard = settingsCard;
        this.accountCard = accountCard;
        this.toolsCard = toolsCard;
        this.loadingCard = loadingCard;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.userNameView = userNameView;
        this.memberLayout = memberLayout;
        this.memberStatusView = memberStatusView;
    }

    @Override
    public View getRoot() {
        // There is no root field, so drawerLayout serves as the root; if null is passed as the
        // first argument, the root is null.
        return drawerLayout;
    }
}
