/*
 * Applies the compass overlay's adjustment buttons to the shared CompassService fields, one mode
 * per button. Modes 0 and 1 shift offsetX by step, mode 6 and the default shift offsetY, and mode
 * 3 zeroes both; each of these saves through service.editor first and then calls applySettings.
 * Modes 4 and 5 raise or lower step within 1 to 20, save it and show it in counterText without
 * calling applySettings. Mode 2 only broadcasts ACTION_HIDE_CARD.
 */
package app.compass.ui;

import android.content.Intent;
import android.view.View;

import bom.game.tools.service.CompassService;

public final class CompassControlListener implements View.OnClickListener {
    public final CompassService service;
    /**
     * Values 0 to 6 have their own cases; any other value falls to the default, which moves
     * offsetY up by step.
     */
    public final int            mode;

    public CompassControlListener(CompassService service, int mode) {
        this.mode    = mode;
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        final CompassService cs = this.service;
        switch (mode) {
            case 0: {
                // For example offsetX 10 with step 5 becomes 5; offsets have no bounds and can go
                // negative.
                cs.offsetX -= cs.step;
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new
                        byte[]{}, new byte[]{}), cs.offsetX).apply();
                cs.applySettings();
            }
            break;
            case 1: {
                cs.offsetX += cs.step;
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new
                        byte[]{}, new byte[]{}), cs.offsetX).apply();
                cs.applySettings();
            }
            break;
            case 2: {
                cs.sendBroadcast(new Intent(CompassService.ACTION_HIDE_CARD));
            }
            break;
            case 3: {
                // Both keys are zeroed in one apply, then the in-memory offsets are cleared before
                // applySettings runs.
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                        , 0).putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0).apply();
                cs.offsetX = 0;
                cs.offsetY = 0;
                cs.applySettings();
            }
            break;
            case 4: {
                // Clamped at 20: step 20 becomes 21 and is set back to 20 before it is saved.
                cs.step += 1;
                if (cs.step > 20) {
                    cs.step = 20;
                }
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}), cs.step).apply();
                // Only the counter label changes; the new step takes effect on the next offset
                // button press.
                cs.controls.counterText.setText(cs.step + "");
            }
            break;
            case 5: {
                cs.step -= 1;
                // Clamped at 1, so step 1 stays 1 and a move is never zero pixels.
                if (cs.step < 1) {
                    cs.step = 1;
                }
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}), cs.step).apply();
                cs.controls.counterText.setText(cs.step + "");
            }
            break;
            case 6: {
                cs.offsetY -= cs.step;
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cs.offsetY).apply();
                cs.applySettings();
            }
            break;
            // Reached by mode 7 and by any value without a case.
            default: {
                cs.offsetY += cs.step;
                cs.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cs.offsetY).apply();
                cs.applySettings();
            }
            break;
        }
    }
}
