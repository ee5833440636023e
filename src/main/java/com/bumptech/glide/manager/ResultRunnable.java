/*
 * Carries the lock task, its success flag and a kind to the UI thread. run walks from the
 * SwitchTaskRunnable to its LockSwitchListener and from there to the wide-angle activity. The task
 * must have been built around exactly that pair, or the casts throw ClassCastException when the
 * runnable runs.
 */
package com.bumptech.glide.manager;

import androidx.activity.SwitchTaskRunnable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.dialogs.LockSwitchListener;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;

/** Shows on the UI thread how the wide-angle lock (SwitchTaskRunnable 16) ended. */
public final class ResultRunnable implements Runnable {
    public final Object task;
    public final boolean ok;
    public final int kind;

    public ResultRunnable(Object task, boolean ok, int kind) {
        this.task = task;
        this.ok = ok;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener holds both ends of the work: target is the activity and scratch holds the
        // progress dialog opened for the lock.
        LockSwitchListener lockListener = (LockSwitchListener) ((SwitchTaskRunnable) task).target;
        IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) lockListener.target;
        ((AlertDialog) lockListener.scratch).dismiss();
        // On failure the switch is turned back off, so it does not show a lock that did not take.
        // On success it stays as the user set it.
        if (!ok) {
            ((MaterialSwitch) activity.binding.lockSwitch).setChecked(false);
        }
        // The same toast call runs for both outcomes.
        Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
}
