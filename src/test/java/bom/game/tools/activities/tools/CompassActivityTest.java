package bom.game.tools.activities.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import bom.game.tools.service.CompassService;
import picker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/** Preference keys, extras and broadcast actions are hidden strings (""): they all share one key and one action. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    static CompassActivity open() {
        ShadowSettings.setCanDrawOverlays(true);
        return Robolectric.buildActivity(CompassActivity.class).setup().get();
    }

    static ColorPickerView findPicker(View view) {
        if (view instanceof ColorPickerView) return (ColorPickerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** With the service off, options and seek bars are saved; the switch then starts the service with them. */
    @Test
    public void switchStartsAndStopsTheServiceWithTheSavedSettings() {
        CompassActivity activity = open();
        activity.binding.overlayIcon.performClick();
        assertFalse(activity.showOverlay);
        activity.binding.opacityBar.setProgress(80);

        activity.binding.toggleSwitch.setChecked(true);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(CompassService.class.getName(), started.getComponent().getClassName());
        // the last extra put under "" is the saved value read back under ""
        assertEquals(80, started.getIntExtra("", 0));

        activity.binding.toggleSwitch.setChecked(false);
        assertEquals(CompassService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    /** The service asks for its notification and window managers by hidden names (""); there are none, so it stops. */
    @Test
    public void serviceFindsNoSystemServicesUnderHiddenNames() {
        assertThrows(NullPointerException.class, () -> Robolectric.buildService(CompassService.class).create());
    }

    /** A colour picked in the dialog tints the colour card, is saved, and goes to the running overlay. */
    @Test
    public void colourDialogTintsTheCardAndSendsTheColour() {
        CompassActivity activity = open();
        activity.binding.toggleSwitch.setChecked(true);
        activity.binding.colorCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = findPicker(dialog.getWindow().getDecorView());
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0);
        picker.layout(0, 0, 400, 400);
        picker.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        // the rim at angle 0 is pure red
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 380, 200, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.RED, activity.binding.colorCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.RED, activity.prefs.getInt("", 0));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(Color.RED, sent.get(sent.size() - 1).getIntExtra("", 0));
    }
}
