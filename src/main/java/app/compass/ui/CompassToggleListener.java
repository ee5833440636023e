/*
 * Starts or stops the compass service when the screen's toggle switch changes, sending the current
 * settings along with the start request.
 */
package app.compass.ui;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import bom.game.tools.R;
import bom.game.tools.activities.tools.CompassActivity;
import bom.game.tools.service.CompassService;

import com.google.android.material.color.MaterialColors;

public final class CompassToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CompassActivity activity;

    public CompassToggleListener(CompassActivity compassActivity) {
        this.activity = compassActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompassActivity compassActivity = activity;
        // The intent is explicit and carries the overlay and card flags, the progress of the size
        // and opacity bars, and a stored colour that defaults to the theme's colorPrimaryFixedDim
        // when none is saved.
        Intent intent = new Intent(compassActivity, CompassService.class);
        intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), compassActivity.showOverlay);
        intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), compassActivity.showCard);
        intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ((SeekBar)compassActivity.binding.sizeBar).getProgress());
        intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ((SeekBar)compassActivity.binding.opacityBar).getProgress());
        intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), compassActivity.prefs.getInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), MaterialColors.getColor(compassActivity, R.attr.colorPrimaryFixedDim, null)));

        if (isChecked) {
            compassActivity.startService(intent);
        } else {
            // The same intent is used to stop the service; stopService uses it only to identify
            // the service, so the extras have no effect there.
            compassActivity.stopService(intent);
        }
    }
}
