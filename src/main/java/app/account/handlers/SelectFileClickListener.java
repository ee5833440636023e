package app.account.handlers;

import android.os.Build;
import android.view.View;
import android.widget.RadioButton;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

import bom.game.tools.activities.normal.SelectFileModelActivity;
import game.tools.utils.DialogClickHandler;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import com.tencent.mmkv.MMKV;

import storage.AccessController;
import storage.FileAccess;
import tasks.SaveModeRunnable;
import androidx.appcompat.app.AlertDialog;

final public class SelectFileClickListener implements View.OnClickListener {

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
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!FileAccess.hasAllFilesAccess()) {
                            u6e6u6d6u6d7_2 builder = new u6e6u6d6u6d7_2(activity);
                            builder.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new StringTable(activity, builder, 1));
                            builder.ۦۘۛ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 5));
                            builder.ۦۘۖ();
                        }
                    } else {
                        if (!FileAccess.hasStoragePermissions()) {
                            u6e6u6d6u6d7_2 builder = new u6e6u6d6u6d7_2(activity);
                            builder.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                            builder.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new StringTable(activity, builder, 0));
                            builder.ۦۘۛ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 4));
                            builder.ۦۘۖ();
                        }
                    }
            }
            case 4 -> {
                // 保存所选模式
                final SelectFileModelActivity selectActivity = activity;

                selectActivity.getClass();

                MMKV mmkv = MMKV.defaultMMKV();
                String mode = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{});
                if (((RadioButton) selectActivity.binding.textThree).isChecked()) {
                    AccessController.INSTANCE.setFileModel(1);
                    mmkv.encode(mode, 0);
                    selectActivity.finish();
                } else if (((RadioButton) selectActivity.binding.textFour).isChecked()) {
                    AccessController.INSTANCE.setFileModel(2);
                    mmkv.encode(mode, 1);
                    selectActivity.finish();
                } else if (((RadioButton) selectActivity.binding.textFive).isChecked()) {
                    AlertDialog progressDialog = selectActivity.createProgressDialog();
                    new Thread(new SaveModeRunnable(selectActivity, progressDialog, mmkv, mode, 1)).start();
                } else if (((RadioButton) selectActivity.binding.textSix).isChecked()) {
                    AccessController.INSTANCE.setFileModel(4);
                    mmkv.encode(mode, 3);
                    selectActivity.finish();
                } else {
                    u6e6u6d6u6e2_2.ۦۙۖ(selectActivity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
            }
            case 5 -> ((RadioButton) activity.binding.textThree).setChecked(true);
            default -> ((RadioButton) activity.binding.textFour).setChecked(true);
        }
    }
}
