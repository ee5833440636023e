/*
 * Turns broadcast actions into changes on a CompassService. Actions show or hide the overlay
 * window, stop the service, turn the card on or off, reset the offset, and set the size, opacity,
 * position, tint, icon style or icon visibility. Each value comes from an intent extra and falls
 * back to the service's current value when the extra is absent. Most branches then call
 * applySettings, and every action except close ends with updateNotification.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.StringDecoder;

import bom.game.tools.service.CompassService;

/** Receives the compass overlay's actions for CompassService. */
public final class OverlayReceiver extends BroadcastReceiver {
    public final int kind;
    public final CompassService service;

    public OverlayReceiver(int kind, CompassService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CompassService s = service;
        String action = intent.getAction();
        if (CompassService.ACTION_SHOW.equals(action)) {
            // overlayAdded guards the window manager, which throws when a view is added twice or
            // removed when not added, so repeated show or hide broadcasts do nothing.
            if (!s.overlayAdded) {
                s.windowManager.addView(s.overlayLayout, s.overlayParams);
                s.overlayAdded = true;
            }
        } else if (CompassService.ACTION_HIDE.equals(action)) {
            if (s.overlayAdded) {
                s.windowManager.removeView(s.overlayLayout);
                s.overlayAdded = false;
            }
        } else if (CompassService.ACTION_CLOSE.equals(action)) {
            // The return skips updateNotification once the service is told to stop.
            s.stopSelf();
            return;
        } else if (CompassService.ACTION_SHOW_CARD.equals(action)) {
            s.setCardEnabled(true);
            s.applySettings();
        } else if (CompassService.ACTION_HIDE_CARD.equals(action)) {
            s.setCardEnabled(false);
            s.applySettings();
        } else if (CompassService.ACTION_SET_SIZE.equals(action)) {
            s.setSize(intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.size));
            s.applySettings();
        } else if (CompassService.ACTION_UPDATE.equals(action)) {
            s.iconStyle = intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.iconStyle);
            // Style changes touch only the icons, not the layout, so applySettings is not called;
            // both the overlay icon and the control preview are restyled.
            applyStyle((ImageView) s.overlayViews.iconView);
            applyStyle(s.controls.previewIcon);
        } else if (CompassService.ACTION_RESET.equals(action)) {
            // Reset moves the overlay back to zero offset in both directions.
            s.offsetX = 0;
            s.offsetY = 0;
            s.applySettings();
        } else if (CompassService.ACTION_SET_SIZE_OPACITY.equals(action)) {
            s.setSize(intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.size));
            s.setOpacity(intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.opacity));
            s.applySettings();
        } else if (CompassService.ACTION_SET_OPACITY.equals(action)) {
            s.setOpacity(intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.opacity));
            s.applySettings();
        } else if (CompassService.ACTION_SET_POSITION.equals(action)) {
            s.offsetX = intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.offsetX);
            s.offsetY = intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.offsetY);
            s.applySettings();
        } else if (CompassService.ACTION_SET_TINT.equals(action)) {
            s.tintColor = intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.tintColor);
            applyStyle((ImageView) s.overlayViews.iconView);
            applyStyle(s.controls.previewIcon);
        } else if (CompassService.ACTION_SET_ICON_VISIBLE.equals(action)) {
            s.setIconVisible(intent.getBooleanExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), s.iconVisible));
            s.applySettings();
        }
        // An unrecognised action changes nothing but still refreshes the notification.
        s.updateNotification();
    }

    /** Shows the service's style in the view, tinted when the style takes a tint. */
    private void applyStyle(ImageView view) {
        // The style indexes the icon table, so it must lie within that table's length. Styles 0 to
        // 21 are tinted with tintColor; higher styles keep their drawn colours.
        view.setImageResource(StringDecoder.compassIcons()[service.iconStyle]);
        if (service.iconStyle <= 21) {
            DrawableCompat.setTint(view.getDrawable(), service.tintColor);
        }
    }
}
