/*
 * Settings screen for the compass overlay. It builds a view Binding, opens a private preferences
 * file with a single kept editor, and hands this activity to click, seek-bar, toggle and dialog
 * listeners that tell controls apart by small indices. The showOverlay and showCard flags start
 * true and set each icon's full or faded look through updateIcon. On creation it asks for at most
 * one missing permission, checking the overlay permission before notifications.
 */
package bom.game.tools.activities.tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.emoji2.text.MessageDialogBuilder;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;

import app.activity.base.BaseActivity;
import app.compass.ui.CompassClickListener;
import app.compass.ui.CompassSeekBarListener;
import app.compass.ui.CompassToggleListener;
import app.compass.ui.SettingsDialogListener;
import bom.game.tools.R;

/** The compass overlay's settings: the switch runs CompassService; size, opacity, style and tint. */
public class CompassActivity extends BaseActivity {
    public static final String TAG = CompassActivity.class.getSimpleName();
    public Binding binding;
    public boolean showOverlay = true, showCard = true;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * Finds every control by id once. A missing id leaves a null field, and a layout root other
     * than LinearLayout throws ClassCastException.
     */
    public static final class Binding {
        public final LinearLayout root;
        public final MaterialToolbar toolbar;
        public final Switch toggleSwitch;
        public final SeekBar sizeBar, opacityBar;
        public final ImageView overlayIcon, cardIcon, styleIcon;
        public final CardView colorCard;

        public Binding(View view) {
            root = (LinearLayout) view;
            toolbar = view.findViewById(R.id.compass_toolbar);
            toggleSwitch = view.findViewById(R.id.compass_switch);
            sizeBar = view.findViewById(R.id.compass_size_bar);
            opacityBar = view.findViewById(R.id.compass_opacity_bar);
            overlayIcon = view.findViewById(R.id.compass_overlay_icon);
            cardIcon = view.findViewById(R.id.compass_card_icon);
            styleIcon = view.findViewById(R.id.compass_style);
            colorCard = view.findViewById(R.id.compass_color_card);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_compass, null, false));
        setContentView(binding.root);
        setImmersionStatusBar(binding.root);
        // Mode 0 is Context.MODE_PRIVATE. One editor is created and kept, and edits made through
        // it are saved only when apply or commit is called on it.
        prefs = getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
        editor = prefs.edit();
        // Click indices are navigation 0, overlay icon 1, card icon 2, style icon 3 and colour
        // card 4; the seek bars count separately, with size 0 and opacity 1.
        binding.toolbar.setNavigationOnClickListener(new CompassClickListener(this, 0));
        binding.overlayIcon.setOnClickListener(new CompassClickListener(this, 1));
        binding.cardIcon.setOnClickListener(new CompassClickListener(this, 2));
        binding.styleIcon.setOnClickListener(new CompassClickListener(this, 3));
        binding.colorCard.setOnClickListener(new CompassClickListener(this, 4));
        binding.sizeBar.setOnSeekBarChangeListener(new CompassSeekBarListener(this, 0));
        binding.opacityBar.setOnSeekBarChangeListener(new CompassSeekBarListener(this, 1));
        binding.toggleSwitch.setOnCheckedChangeListener(new CompassToggleListener(this));
        // Applies the initial flag values, both true, so both icons start at full opacity.
        updateIcon(binding.overlayIcon, showOverlay);
        updateIcon(binding.cardIcon, showCard);
        // The overlay needs the draw-over-apps permission, its notification the notification permission
        if (!Settings.canDrawOverlays(this)) {
            // The overlay permission takes precedence; notifications are checked only when
            // overlays are already allowed, so at most one dialog appears.
            showSettingsDialog(1);
        } else if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showSettingsDialog(2);
        }
    }

    /**
     * The positive button's listener gets kind (1 for overlays, 2 for notifications) and the
     * negative one always gets 0. setCancelable(false) means back or an outside tap cannot dismiss
     * the dialog, so the user must choose a button.
     */
    private void showSettingsDialog(int kind) {
        MessageDialogBuilder dialog = new MessageDialogBuilder(this);
        dialog.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                .setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                .setCancelable(false)
                .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new SettingsDialogListener(this, dialog, kind))
                .setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new SettingsDialogListener(this, dialog, 0))
                .show();
    }

    /** Shows an option's icon full when on, faded when off. */
    public void updateIcon(ImageView view, boolean on) {
        // Alpha is 1 for on and 0.3 for off; the view stays visible and clickable either way.
        view.setAlpha(on ? 1f : 0.3f);
    }
}
