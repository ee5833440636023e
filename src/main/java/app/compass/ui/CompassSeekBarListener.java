/*
 * Handles the size and opacity bars of the compass screen: the action code given at construction
 * picks the bar, 0 meaning size and any other value opacity. Each progress change is either
 * broadcast to the running compass service or saved through the activity's editor, depending on
 * the toggle switch. Touch start and stop go to per-bar handlers whose bodies are empty.
 */
package app.compass.ui;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.Switch;

import bom.game.tools.activities.tools.CompassActivity;
import bom.game.tools.service.CompassService;

public final class CompassSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int action;
    public final CompassActivity activity;

    public CompassSeekBarListener(CompassActivity compassActivity, int action) {
        this.action = action;
        this.activity = compassActivity;
    }

    private void startTrackingSize(SeekBar seekBar) {
    }

    private void startTrackingOpacity(SeekBar seekBar) {
    }

    private void stopTrackingSize(SeekBar seekBar) {
    }

    private void stopTrackingOpacity(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CompassActivity compassActivity = activity;
        switch (this.action) {
            case 0:
                if (((Switch) compassActivity.binding.toggleSwitch).isChecked()) {
                    Intent intent = new Intent(CompassService.ACTION_SET_SIZE);
                    // The action string is also used as the key of the extra that holds the
                    // progress value.
                    intent.putExtra(CompassService.ACTION_SET_SIZE, progress);
                    compassActivity.sendBroadcast(intent);
                } else {
                    // With the switch off, the progress is only persisted through the activity's
                    // editor, and apply() writes in the background.
                    compassActivity.editor.putInt(
                            com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[] {}, new byte[]{}),
                            progress).apply();
                }
                break;
            default:
                if (((Switch) compassActivity.binding.toggleSwitch).isChecked()) {
                    Intent intent = new Intent(CompassService.ACTION_SET_OPACITY);
                    intent.putExtra(CompassService.ACTION_SET_OPACITY, progress);
                    compassActivity.sendBroadcast(intent);
                } else {
                    compassActivity.editor.putInt(com.bumptech.glide.StringDecoder.
                                    ۦۗۥ(new byte[] {}, new byte[] {}),
                            progress).apply();
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.action) {
            case 0:
                startTrackingSize(seekBar);
                break;
            default:
                startTrackingOpacity(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.action) {
            case 0:
                stopTrackingSize(seekBar);
                break;
            default:
                stopTrackingOpacity(seekBar);
        }
    }
}
