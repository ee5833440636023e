/*
 * Switches file access to mode 3 on a worker thread and checks whether the ShizukuShell service is
 * bound. Then, on the UI thread, it closes the dialog and either stores 2 under key and finishes
 * the activity, or shows a toast.
 */
package tasks;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.tencent.mmkv.MMKV;

import app.shizuku.bridge.ShizukuShell;
import bom.game.tools.activities.normal.SelectFileModelActivity;
import storage.AccessController;

/**
 * Saves the Shizuku mode off the main thread: binding the user service may take a while.
 */
public final class SaveModeRunnable implements Runnable {

    public final SelectFileModelActivity activity;
    public final AlertDialog dialog;
    public final MMKV mmkv;
    public final String key;

    public SaveModeRunnable(SelectFileModelActivity activity, AlertDialog dialog, MMKV mmkv, String key, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.mmkv = mmkv;
        this.key = key;
    }

    @Override
    public void run() {
        AccessController.INSTANCE.setFileModel(3);
        // The check runs here, off the UI thread, and the lambda below captures only its boolean
        // result.
        boolean bound = ShizukuShell.isServiceBound();
        // Dismissing the dialog, finishing the activity and showing a toast all happen on the UI
        // thread.
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            if (bound) {
                // 2 is mode 3 minus one, the same number ModeResolver.resolveMode gives for 3.
                mmkv.encode(key, 2);
                activity.finish();
            } else {
                Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
        });
    }
}
