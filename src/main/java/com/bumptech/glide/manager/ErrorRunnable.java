package com.bumptech.glide.manager;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;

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
        dialog.dismiss();
        u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
}
