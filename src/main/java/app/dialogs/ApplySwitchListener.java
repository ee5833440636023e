/*
 * Starts the wide-angle write on a new thread when the switch is turned on. It passes the screen,
 * a fresh progress dialog from createProgressDialog and the target path inside an ActivityState.
 */
package app.dialogs;

import android.widget.CompoundButton;

import androidx.activity.SwitchTaskRunnable;

import app.overlay.state.ActivityState;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;

/** The wide-angle apply switch: turning it on writes the .sav on a worker (SwitchTaskRunnable 15). */
public final class ApplySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final IPadSuperWideAngleActivity activity;
    public final String path;

    public ApplySwitchListener(IPadSuperWideAngleActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Turning the switch off starts nothing, and each switch-on starts its own new thread.
        if (checked) {
            new Thread(new SwitchTaskRunnable(15, new ActivityState(activity, activity.createProgressDialog(), path))).start();
        }
    }
}
