/*
 * Handles clicks on the file access mode screen, and each instance runs the branch picked by its
 * action code. Some actions only tick a radio button and one closes the screen. One asks for the
 * storage access the running Android version needs. Another reads the ticked option, applies the
 * matching mode to the shared AccessController, persists it in MMKV and finishes the activity.
 */
package app.account.handlers;

import android.os.Build;
import android.view.View;
import android.widget.RadioButton;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.normal.SelectFileModelActivity;
import game.tools.utils.DialogClickHandler;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.tencent.mmkv.MMKV;

import storage.AccessController;
import storage.FileAccess;
import tasks.SaveModeRunnable;
import androidx.appcompat.app.AlertDialog;

final public class SelectFileClickListener implements View.OnClickListener {

    /**
     * 0 finishes; 1, 2 and 5 tick textFive, textSix and textThree; 3 requests access; 4 saves; any
     * other value ticks textFour.
     */
    public final int action;
    public final SelectFileModelActivity activity;

    public SelectFileClickListener(SelectFileModelActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0 -> {
                activity.finish();
            }
            case 1 -> ((RadioButton) activity.binding.textFive).setChecked(true);
            case 2 -> ((RadioButton) activity.binding.textSix).setChecked(true);
            case 3 -> {
                    // 申请权限
                    activity.getClass();
                    // From API 30 broad file access needs the all-files grant, while older
                    // versions use runtime storage permissions; if the matching access is already
                    // held, the click does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!FileAccess.hasAllFilesAccess()) {
                            MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                            builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                            // The grant listener is variant 1 here and 0 in the older branch, and
                            // the negative handlers are numbered 5 and 4 in the same way.
                            builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new AccessGrantClickListener(activity, builder, 1));
                            builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 5));
                            builder.show();
                        }
                    } else {
                        if (!FileAccess.hasStoragePermissions()) {
                            MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                            builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new AccessGrantClickListener(activity, builder, 0));
                            builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 4));
                            builder.show();
                        }
                    }
            }
            case 4 -> {
                // 保存所选模式
                final SelectFileModelActivity selectActivity = activity;

                selectActivity.getClass();

                MMKV mmkv = MMKV.defaultMMKV();
                // Key under which the chosen mode index is stored in the default MMKV instance.
                String mode = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                // The options are tested in the order textThree, textFour, textFive, textSix, and
                // each stored index is one less than its model number: textFour sets model 2 and
                // stores 1.
                if (((RadioButton) selectActivity.binding.textThree).isChecked()) {
                    AccessController.INSTANCE.setFileModel(1);
                    mmkv.encode(mode, 0);
                    selectActivity.finish();
                } else if (((RadioButton) selectActivity.binding.textFour).isChecked()) {
                    AccessController.INSTANCE.setFileModel(2);
                    mmkv.encode(mode, 1);
                    selectActivity.finish();
                } else if (((RadioButton) selectActivity.binding.textFive).isChecked()) {
                    // textFive's work runs on a background thread behind a non-cancelable progress
                    // dialog, so this branch neither sets the model nor finishes the activity
                    // itself.
                    AlertDialog progressDialog = selectActivity.createProgressDialog();
                    new Thread(new SaveModeRunnable(selectActivity, progressDialog, mmkv, mode, 1)).start();
                } else if (((RadioButton) selectActivity.binding.textSix).isChecked()) {
                    AccessController.INSTANCE.setFileModel(4);
                    mmkv.encode(mode, 3);
                    selectActivity.finish();
                } else {
                    // With no option ticked a toast is shown and the screen stays open.
                    Messages.showToast(selectActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
            }
            case 5 -> ((RadioButton) activity.binding.textThree).setChecked(true);
            default -> ((RadioButton) activity.binding.textFour).setChecked(true);
        }
    }
}
