package bom.game.tools.service;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** The views of the compass control card (layout 2131427509). */
public final class ControlPanelViews {
    public final MaterialCardView root;
    public final ImageView button0, button1, button2, button3, button4, button5, button6, button7;
    public final ImageView icon0, icon1, iconView2, icon3;
    public final ImageView previewIcon;
    public final SeekBar sizeBar, opacityBar;
    public final TextView counterText;

    public ControlPanelViews(MaterialCardView root, ImageView button0, ImageView button1, ImageView button2, ImageView button3,
                             ImageView button4, ImageView button5, ImageView button6, ImageView button7, ImageView icon0,
                             ImageView icon1, ImageView iconView2, ImageView icon3, ImageView previewIcon, SeekBar sizeBar,
                             SeekBar opacityBar, TextView counterText) {
        this.root = root;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.icon0 = icon0;
        this.icon1 = icon1;
        this.iconView2 = iconView2;
        this.icon3 = icon3;
        this.previewIcon = previewIcon;
        this.sizeBar = sizeBar;
        this.opacityBar = opacityBar;
        this.counterText = counterText;
    }
}
