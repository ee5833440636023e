/*
 * Handles clicks for several controls of the compass screen, with one listener per control told
 * apart by an integer action code. The overlay and card toggles flip a flag on the activity. If
 * the screen's toggle switch is on, they broadcast the change to the running compass service;
 * otherwise they save it through the activity's editor. Either way they then redraw the matching
 * icon. The last code builds a colour picker dialog from a wheel, a lightness slider and an alpha
 * slider, all registered in one ActivityState shared with the dialog's positive button listener.
 */
package app.compass.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.ColorWheelRenderer;

import bom.game.tools.R;
import bom.game.tools.activities.tools.CompassActivity;
import bom.game.tools.activities.tools.SelectCompassActivity;
import bom.game.tools.service.CompassService;

import app.ui.adapter.DialogClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dialogs.NoOpClickListener;
import paint.Paints;
import picker.ColorPickerView;
import slider.AlphaSlider;
import slider.LightnessSlider;
import app.overlay.state.ActivityState;

import java.util.ArrayList;

public final class CompassClickListener implements View.OnClickListener {

    /**
     * Set by the creator: 0 finishes the activity, 1 toggles the overlay, 2 toggles the card, 3
     * opens SelectCompassActivity, and every other value, negative ones included, opens the colour
     * dialog.
     */
    public final int action;
    public final CompassActivity activity;

    public CompassClickListener(CompassActivity compassActivity, int action) {
        this.action = action;
        this.activity = compassActivity;
    }

    @Override
    public final void onClick(View v) {
        CompassActivity activity = this.activity;

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The flag is flipped first so that the broadcast choice, the saved value and the
                // icon below all see the new state.
                activity.showOverlay = !activity.showOverlay;
                // A checked switch means CompassToggleListener has started CompassService, so the
                // change goes to the service as a show or hide broadcast; that listener also
                // copies these activity flags into its start intent.
                if (((Switch) activity.binding.toggleSwitch).isChecked()) {
                    if (activity.showOverlay) {
                        activity.sendBroadcast(new Intent(CompassService.ACTION_SHOW));
                    } else {
                        activity.sendBroadcast(new Intent(CompassService.ACTION_HIDE));
                    }
                } else {
                    // With the service off the value is only persisted, and apply() writes in the
                    // background without blocking the click.
                    activity.editor.putBoolean(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), activity.showOverlay).apply();
                }
                activity.updateIcon((ImageView) activity.binding.overlayIcon, activity.showOverlay);
                break;
            case 2:
                // Same flow as the overlay toggle, using the card flag, the card broadcasts and
                // the card icon.
                activity.showCard = !activity.showCard;
                if (((Switch) activity.binding.toggleSwitch).isChecked()) {
                    if (activity.showCard) {
                        activity.sendBroadcast(new Intent(CompassService.ACTION_SHOW_CARD));
                    } else {
                        activity.sendBroadcast(new Intent(CompassService.ACTION_HIDE_CARD));
                    }
                } else {
                    activity.editor.putBoolean(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), activity.showCard).apply();
                }
                activity.updateIcon((ImageView) activity.binding.cardIcon, activity.showCard);
                break;
            case 3:
                activity.navigateTo(SelectCompassActivity.class);
                break;
            default:
                showColourPickerDialog(activity);
        }
    }

    private void showColourPickerDialog(CompassActivity compassActivity) {
        // Collects the picker and both sliders; it is handed below to the positive button's
        // DialogClickListener, which can then reach them once the dialog is shown.
        ActivityState pickerState = new ActivityState(22, false);

        // All five presets are null, so each of the middle-preset searches below stops at once and
        // yields index 0.
        Integer[] presets = {null, null, null, null, null};

        // Adding 0.5 before the int cast rounds a positive pixel size to the nearest whole pixel,
        // e.g. 12.6 becomes 13 and 12.4 becomes 12.
        int sliderMargin = (int) (compassActivity.getResources().getDimension(R.dimen.default_slider_margin) + 0.5f);
        int topMargin = (int) (compassActivity.getResources().getDimension(R.dimen.default_margin_top) + 0.5f);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(compassActivity);

        LinearLayout container = new LinearLayout(compassActivity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setPadding(sliderMargin, topMargin, sliderMargin, 0);

        // Zero height with weight 1 lets the wheel take whatever height is left after the two
        // fixed-height sliders added later.
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        pickerParams.weight = 1f;

        ColorPickerView picker = new ColorPickerView(compassActivity);
        // These field values are only starting points: density and colours are replaced from the
        // styled attributes below, and density again by setDensity(12) afterwards.
        picker.density = 8;
        picker.scale = 1f;
        picker.ringWidth = 1f;
        picker.presets = new Integer[]{null, null, null, null, null};
        picker.selectedIndex = 0;

        Paint fillPaint = (Paint) Paints.newPaintHolder().value;
        fillPaint.setColor(Color.TRANSPARENT);

        picker.fillPaint = fillPaint;

        Paint strokePaint = (Paint) Paints.newPaintHolder().value;
        strokePaint.setColor(Color.TRANSPARENT);

        picker.strokePaint = strokePaint;
        picker.tickPaint = (Paint) Paints.newPaintHolder().value;
        picker.dots = new ArrayList<>();
        picker.pickedDots = new ArrayList<>();
        picker.watcher = new game.tools.utils.InputWatcher(2, picker);

        // With a null attribute set, each value comes from the theme or from the fallback given to
        // its getter, and all of them must be read before recycle().
        TypedArray attributes = compassActivity.obtainStyledAttributes(null, R.styleable.ColorPickerView);
        picker.density = attributes.getInt(R.styleable.ColorPickerView_pickerDensity, 10);
        picker.initialColor = attributes.getInt(R.styleable.ColorPickerView_pickerInitialColor, -1);
        picker.defaultColor = attributes.getInt(R.styleable.ColorPickerView_pickerStartColor, -1);
        int wheelType = attributes.getInt(R.styleable.ColorPickerView_pickerWheelType, 0);
        // A wheel type of 1 selects renderer 2, while 0 and any other value select renderer 1;
        // this choice is replaced at the second setRenderer call below.
        ColorWheelRenderer renderer = com.bumptech.glide.Messages.wheelRenderer(wheelType != 0 && wheelType == 1 ? 2 : 1);
        picker.borderResId = attributes.getResourceId(R.styleable.ColorPickerView_pickerBorder, 0);
        picker.bgResId = attributes.getResourceId(R.styleable.ColorPickerView_pickerPanel, 0);
        picker.setRenderer(renderer);
        picker.setDensity(picker.density);
        picker.setColorInternal(picker.initialColor, true);
        attributes.recycle();

        pickerState.pickerView = picker;

        container.addView(picker, pickerParams);

        builder.setView(container);
        builder.setTitle(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

        // Overrides the styled renderer and density, so the dialog always uses renderer 1 with
        // density 12 whatever the theme holds.
        picker.setRenderer(com.bumptech.glide.Messages.wheelRenderer(1));
        picker.setDensity(12);

        String positiveText = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        AlertHolder listenerHolder = new AlertHolder(0, this);
        DialogClickListener dialogClickListener = new DialogClickListener(pickerState, 2, listenerHolder);

        builder.setPositiveButton(positiveText, dialogClickListener);
        String negativeText = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        NoOpClickListener cancelListener = new NoOpClickListener(1);
        builder.setNegativeButton(negativeText, cancelListener);

        // The sliders are built with the builder's context, so they take the dialog's theme rather
        // than the activity's.
        android.content.Context dialogContext = builder.getContext();

        // index of the middle one among the leading non-null presets
        Integer selected = 0;
        int filled = 0;
        // Counts the leading non-null presets and keeps half the count, rounded down. With three
        // filled, the index goes 0, 1, 1 and ends at 1; with none filled, it stays 0.
        while (filled < 5 && presets[filled] != null) {
            filled++;
            selected = filled / 2;
        }
        int selectedIndex = selected;
        picker.presets = presets;
        picker.selectedIndex = selectedIndex;
        Integer selectedColor = presets[selectedIndex];
        // A null preset at the chosen index falls back to white as the wheel's starting colour.
        picker.setColorInternal(selectedColor == null ? Color.WHITE : selectedColor, true);
        picker.setShowBorder(true);

        LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (dialogContext.getResources().getDimension(R.dimen.default_slider_height) + 0.5f));

        LightnessSlider lightnessSlider = new LightnessSlider(dialogContext);
        lightnessSlider.barPaint = (Paint) Paints.newPaintHolder().value;
        lightnessSlider.borderPaint = (Paint) Paints.newPaintHolder().value;

        Paint clearPaint = (Paint) Paints.newPaintHolder().value;
        clearPaint.setColor(Color.WHITE);
        // CLEAR mode erases the pixels it draws over instead of painting white.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        lightnessSlider.clearPaint = clearPaint;

        pickerState.lightnessSlider = lightnessSlider;

        lightnessSlider.setLayoutParams(lightnessParams);
        container.addView(lightnessSlider);

        // The slider is linked to the picker before it gets a colour; the alpha slider below
        // follows the same order.
        picker.setLightnessSlider(lightnessSlider);
        Integer lightnessIndex = 0;
        int lightnessFilled = 0;
        while (lightnessFilled < 5 && presets[lightnessFilled] != null) {
            lightnessFilled++;
            lightnessIndex = lightnessFilled / 2;
        }
        // Repeats the middle-preset search for the slider's own colour; with the all-null presets
        // here the index is 0 and the value passed is presets[0].
        lightnessSlider.setColor(presets[lightnessIndex.intValue()]);
        lightnessSlider.setShowBorder(true);

        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (dialogContext.getResources().getDimension(R.dimen.default_slider_height) + 0.5f));

        AlphaSlider alphaSlider = new AlphaSlider(dialogContext);
        alphaSlider.barPaint = (Paint) Paints.newPaintHolder().value;
        alphaSlider.borderPaint = (Paint) Paints.newPaintHolder().value;
        alphaSlider.trackPaint = (Paint) Paints.newPaintHolder().value;

        Paint alphaClearPaint = (Paint) Paints.newPaintHolder().value;
        alphaClearPaint.setColor(Color.WHITE);
        alphaClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        alphaSlider.clearPaint = alphaClearPaint;
        alphaSlider.thumbPaint = (Paint) Paints.newPaintHolder().value;

        pickerState.alphaSlider = alphaSlider;

        alphaSlider.setLayoutParams(alphaParams);
        container.addView(alphaSlider);

        picker.setAlphaSlider(alphaSlider);
        Integer alphaIndex = 0;
        int alphaFilled = 0;
        while (alphaFilled < 5 && presets[alphaFilled] != null) {
            alphaFilled++;
            alphaIndex = alphaFilled / 2;
        }
        alphaSlider.setColor(presets[alphaIndex.intValue()]);
        alphaSlider.setShowBorder(true);

        builder.show();
    }
}
