package app.account.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.emoji2.text.u6e6u6d6u6d7_2;

import bom.game.tools.activities.normal.SelectFileModelActivity;

import storage.AccessController;
import storage.FileAccess;

public final class StringTable implements DialogInterface.OnClickListener {

    public final int mode;
    public final u6e6u6d6u6d7_2 dialog;
    public final SelectFileModelActivity activity;

    public StringTable(SelectFileModelActivity activity,
                       u6e6u6d6u6d7_2 dialog,
                       int mode) {

        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        switch (mode) {
            default:
                ActivityResultLauncher launcher = activity.modelLauncher;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    Intent intent = new Intent(Settings
                            .ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                    intent.setData(Uri.parse("package:" + AccessController
                            .INSTANCE.app.getPackageName()));

                    try {

                        launcher.launch(intent);

                    } catch (ActivityNotFoundException e) {

                        launcher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    }
                }

                dialog.ۦۖۥ();
                break;
            case 0:

                activity.fileLauncher
                        .launch(FileAccess.PERMISSIONS);

                dialog.ۦۖۥ();
                break;
        }
    }
}
