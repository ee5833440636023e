/*
 * Handles a button of the storage permission dialog: mode 0 asks for the runtime file permissions
 * through the activity's permission launcher, and any other mode opens the all-files-access
 * settings screen through its other launcher. Both paths close the dialog afterwards, and results
 * come back through those launchers.
 */
package app.account.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.normal.SelectFileModelActivity;

import storage.AccessController;
import storage.FileAccess;

public final class AccessGrantClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final MessageDialogBuilder dialog;
    public final SelectFileModelActivity activity;

    public AccessGrantClickListener(SelectFileModelActivity activity,
                       MessageDialogBuilder dialog,
                       int mode) {

        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        switch (mode) {
            default:
                ActivityResultLauncher launcher = activity.allFilesAccessLauncher;

                // Below API 30 the all-files-access settings do not exist, so nothing is launched
                // and the dialog just closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    Intent intent = new Intent(Settings
                            .ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                    // The package URI opens this app's own settings page; if no activity handles
                    // it, the general all-files-access list is launched instead.
                    intent.setData(Uri.parse("package:" + AccessController
                            .INSTANCE.app.getPackageName()));

                    try {

                        launcher.launch(intent);

                    } catch (ActivityNotFoundException e) {

                        launcher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    }
                }

                dialog.dismissDialog();
                break;
            case 0:

                // FileAccess.PERMISSIONS is the permission array handed to the runtime permission
                // request.
                activity.permissionLauncher
                        .launch(FileAccess.PERMISSIONS);

                dialog.dismissDialog();
                break;
        }
    }
}
