package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import bom.game.tools.activities.function.SavEditorActivity;

/** SavEditor steps: 0 loads the file (worker), 1 the file did not parse, 2 it could not be read. */
public final class SavEditorRunnable implements Runnable {
    public final SavEditorActivity activity;
    public final AlertDialog dialog;
    public final int kind;

    public SavEditorRunnable(SavEditorActivity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.loadSavFile(dialog);
            return;
        }
        dialog.dismiss();
        Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
}
