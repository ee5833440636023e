/*
 * Carries an activity, a kind number and a progress dialog from a worker to the UI thread in one
 * object, so the ending of a failed write happens on the thread that owns the dialog.
 */
package com.bumptech.glide.manager;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

/** Ends a failed game-file write on the UI thread: closes the progress dialog and says so. */
public final class ErrorRunnable implements Runnable {
    public final Activity activity;
    public final int kind;
    public final AlertDialog dialog;

    public ErrorRunnable(Activity activity, int kind, AlertDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is closed before the toast, so the toast shows over the screen and not over a
        // progress dialog that is still up.
        dialog.dismiss();
        Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
}
