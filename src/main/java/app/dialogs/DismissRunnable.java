/*
 * Must run on the UI thread because it dismisses the dialog and touches views. The two
 * constructors set kind and fill the same three booleans with different meanings, so written,
 * second and third must be read according to kind.
 */
package app.dialogs;

import androidx.activity.SwitchTaskRunnable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.materialswitch.MaterialSwitch;

import android.app.Activity;

import app.overlay.state.ActivityState;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;

/**
 * Ends a save on the UI thread: kind 0 the wide-angle apply switch (after SwitchTaskRunnable 15), kind 1 the
 * Game For Peace graphics apply (after ConfigApplyTask 6).
 */
public final class DismissRunnable implements Runnable {
    public final Object target;
    public final AlertDialog dialog;
    public final boolean written;
    public final boolean second;
    public final boolean third;
    public final int kind;

    /**
     * Kind 0: target must be a SwitchTaskRunnable whose target is an ActivityState holding the
     * wide-angle screen. exists and isFile are stored as second and third, but kind 0 reads only
     * written.
     */
    public DismissRunnable(Object task, AlertDialog dialog, boolean written, boolean exists, boolean isFile) {
        this.target = task;
        this.dialog = dialog;
        this.written = written;
        this.second = exists;
        this.third = isFile;
        this.kind = 0;
    }

    /**
     * Kind 1: target is the activity itself, and it must also be a BaseActivity for the follow-up
     * dialog.
     */
    public DismissRunnable(Activity activity, boolean textWritten, boolean savWritten, boolean success, AlertDialog dialog) {
        this.target = activity;
        this.dialog = dialog;
        this.written = textWritten;
        this.second = savWritten;
        this.third = success;
        this.kind = 1;
    }

    @Override
    public void run() {
        // The progress dialog is closed first on every path.
        dialog.dismiss();
        if (kind == 0) {
            IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) ((ActivityState) ((SwitchTaskRunnable) target).target).activity;
            // A failed write turns the apply switch back off so it does not appear applied. The
            // toast below is shown either way.
            if (!written) {
                ((MaterialSwitch) activity.binding.applySwitch).setChecked(false);
            }
            Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            return;
        }
        // Kind 1 offers the follow-up dialog only when all three flags are true. Any false flag
        // falls through to a single toast.
        if (written && second && third) {
            // the apply that goes on to the game: offer to start it
            androidx.emoji2.text.MessageDialogBuilder builder = new androidx.emoji2.text.MessageDialogBuilder((Activity) target);
            builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener((app.activity.base.BaseActivity) target, 2));
            builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new NoOpClickListener(3));
            builder.show();
            return;
        }
        Messages.showToast((Activity) target, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
}
