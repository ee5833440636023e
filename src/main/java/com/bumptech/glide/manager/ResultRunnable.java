package com.bumptech.glide.manager;

import androidx.activity.SwitchTaskRunnable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.dialogs.TextWidthMeasurer;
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
        TextWidthMeasurer measurer = (TextWidthMeasurer) ((SwitchTaskRunnable) task).target;
        IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) measurer.target;
        ((AlertDialog) measurer.scratch).dismiss();
        if (!ok) {
            ((MaterialSwitch) activity.binding.switchB).setChecked(false);
        }
        u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
}
