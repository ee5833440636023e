/*
 * Immutable bundle of the compass control card's views: movement and step buttons, a hide button,
 * a reset button, four quick icons, a preview, size and opacity bars and a counter. All are
 * assigned once from constructor arguments.
 */
package bom.game.tools.service;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** The views of the compass control card (layout 2131427509). */
public final class ControlPanelViews {
    public final MaterialCardView root;
    public final ImageView moveLeftButton, moveRightButton, hideCardButton, resetButton, stepUpButton, stepDownButton, moveUpButton, moveDownButton;
    /**
     * Declared and passed in the order 0, 3, 1, 2, not numerically. Callers must supply the quick
     * icons in exactly that order, or each lands in another field.
     */
    public final ImageView quickIcon0, quickIcon3, quickIcon1, quickIcon2;
    public final ImageView previewIcon;
    public final SeekBar sizeBar, opacityBar;
    public final TextView counterText;

    public ControlPanelViews(MaterialCardView root, ImageView moveLeftButton, ImageView moveRightButton, ImageView hideCardButton, ImageView resetButton,
                             ImageView stepUpButton, ImageView stepDownButton, ImageView moveUpButton, ImageView moveDownButton, ImageView quickIcon0,
                             ImageView quickIcon3, ImageView quickIcon1, ImageView quickIcon2, ImageView previewIcon, SeekBar sizeBar,
                             SeekBar opacityBar, TextView counterText) {
        this.root = root;
        this.moveLeftButton = moveLeftButton;
        this.moveRightButton = moveRightButton;
        this.hideCardButton = hideCardButton;
        this.resetButton = resetButton;
        this.stepUpButton = stepUpButton;
        this.stepDownButton = stepDownButton;
        this.moveUpButton = moveUpButton;
        this.moveDownButton = moveDownButton;
        this.quickIcon0 = quickIcon0;
        this.quickIcon3 = quickIcon3;
        this.quickIcon1 = quickIcon1;
        this.quickIcon2 = quickIcon2;
        this.previewIcon = previewIcon;
        this.sizeBar = sizeBar;
        this.opacityBar = opacityBar;
        this.counterText = counterText;
    }
}
