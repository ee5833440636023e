/*
 * Reacts to the access-mode switches on the file-model selection screen; the mode given at
 * construction picks one of four ways to reach files, and the target is cast to
 * SelectFileModelActivity in each case. Turning a switch on records the choice with selectOption
 * and then checks what that way needs. If the checks pass, the textTwo button is enabled. If not,
 * the switch is turned back off and the user gets a toast, the permission flow behind layoutOne, a
 * system folder picker, a Shizuku permission request or another app's launch screen. Turning a
 * switch off does nothing here.
 */
package app.account.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import bom.game.tools.AppApplication;
import bom.game.tools.activities.normal.SelectFileModelActivity;

import app.shizuku.bridge.LocalShell;
import app.shizuku.bridge.ShizukuShell;

import com.google.android.material.button.MaterialButton;

import rikka.shizuku.Shizuku;

import storage.AccessController;
import storage.FileAccess;
import storage.FileService;
import storage.PermissionResultListener;

import util.PathBuilder;

public final class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 to 3 are handled; any other value makes onCheckedChanged do nothing.
     */
    public final int mode;
    /**
     * Stored as KeyEvent.Callback, which Activity implements. Each case casts it to
     * SelectFileModelActivity before checking isChecked, so any other type throws
     * ClassCastException on every change.
     */
    public final KeyEvent.Callback target;

    public PermissionToggleListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
        int m = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (m) {
            case 0: {
                SelectFileModelActivity activity = (SelectFileModelActivity) callback;
                if (isChecked) {
                    activity.selectOption(0);
                    // Storage gate shared by modes 0, 2 and 3: it passes when either the storage
                    // permissions or all-files access is held.
                    if (!FileAccess.hasStoragePermissions() && !FileAccess.hasAllFilesAccess()) {
                        // setChecked(false) fires this listener again with isChecked false, and
                        // that call returns at once because every case tests isChecked first.
                        switchView.setChecked(false);
                        activity.binding.layoutOne.callOnClick();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (FileAccess.hasAndroidDataFiles()) {
                            ((MaterialButton) activity.binding.textTwo).setEnabled(true);
                        } else {
                            switchView.setChecked(false);
                            com.bumptech.glide.Messages.showToast(
                                    activity,
                                    com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                        }
                    } else {
                        ((MaterialButton) activity.binding.textTwo).setEnabled(true);
                    }
                }
                return;
            }
            case 1: {
                SelectFileModelActivity activity = (SelectFileModelActivity) callback;
                if (isChecked) {
                    activity.selectOption(1);
                    // Mode 1 depends on the document-tree picker, so below Android 11 the switch
                    // is reverted and layoutOne's handler runs, whatever permissions are held.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!FileAccess.hasStoragePermissions() && !FileAccess.hasAllFilesAccess()) {
                            switchView.setChecked(false);
                            com.bumptech.glide.Messages.showToast(
                                    activity,
                                    com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                        } else if (FileAccess.hasTreePermission(activity.filePath)) {
                            ((MaterialButton) activity.binding.textTwo).setEnabled(true);
                        } else {
                            String path = activity.filePath;
                            // Chooses the folder the picker opens at: a fixed tree URI from the
                            // external-storage documents provider when hasAndroidDataFiles is
                            // true, and otherwise a tree URI with the activity's filePath appended
                            // by PathBuilder.concat.
                            String baseTreeUri = FileAccess.hasAndroidDataFiles()
                                    ? "content://com.android.externalstorage.documents/tree/primary%3AAndroid\u200b%2Fdata%2F"
                                    : PathBuilder.concat(
                                            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F",
                                            path);
                            AppApplication context = AccessController.INSTANCE.app;
                            Uri treeUri = Uri.parse(baseTreeUri);
                            String treeDocId = DocumentsContract.getTreeDocumentId(treeUri);
                            // getTreeDocumentId reads the id from the tree segment. If the URI
                            // also carries a document segment, isDocumentUri is true and that id
                            // is used instead. buildDocumentUriUsingTree then joins tree and id
                            // into the document URI that the picker takes as EXTRA_INITIAL_URI.
                            String docId = DocumentsContract.isDocumentUri(context, treeUri)
                                    ? DocumentsContract.getDocumentId(treeUri)
                                    : treeDocId;
                            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                            // These flags ask for a read and write grant that can be persisted and
                            // that covers every document under the chosen tree; setFlags replaces
                            // any flags the intent already had.
                            intent.setFlags(
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                            intent.putExtra(
                                    DocumentsContract.EXTRA_INITIAL_URI,
                                    docUri);

                            // The picker's result goes to documentTreeLauncher's callback. This
                            // listener reverts the switch right after launching and never enables
                            // the button on this path.
                            activity.documentTreeLauncher.launch(intent);
                            switchView.setChecked(false);
                        }
                    } else {
                        switchView.setChecked(false);
                        activity.binding.layoutOne.callOnClick();
                    }
                }
                return;
            }
            case 2: {
                SelectFileModelActivity activity = (SelectFileModelActivity) callback;
                if (isChecked) {
                    activity.selectOption(2);
                    if (!FileAccess.hasStoragePermissions() && !FileAccess.hasAllFilesAccess()) {
                        switchView.setChecked(false);
                        activity.binding.layoutOne.callOnClick();
                    } else {
                        // Mode 2 first checks that a package is installed: getPackageInfo throws
                        // NameNotFoundException if it is not, which gives a toast, reverts the
                        // switch and returns early.
                        String packageName = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]);
                        PackageManager pm = activity.getPackageManager();
                        try {
                            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            com.bumptech.glide.Messages.showToast(
                                    activity,
                                    com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                            switchView.setChecked(false);
                            return;
                        }
                        FileService service = ShizukuShell.fileService;
                        // pingBinder tells whether the Shizuku binder can be reached. When it can
                        // and isAvailable is true, the button is enabled. When isAvailable is
                        // false, a result listener wrapping ActivityResultHandler with code 4 is
                        // registered, permission is requested with request code 200, and the
                        // switch is reverted at once.
                        if (Shizuku.pingBinder()) {
                            if (ShizukuShell.isAvailable()) {
                                ((MaterialButton) activity.binding.textTwo).setEnabled(true);
                            } else {
                                com.google.gson.internal.ActivityResultHandler permissionCallback =
                                        new com.google.gson.internal.ActivityResultHandler(4, activity);
                                rikka.shizuku.Shizuku.addRequestPermissionResultListener(
                                        new PermissionResultListener(permissionCallback));
                                rikka.shizuku.Shizuku.requestPermission(200);

                                com.bumptech.glide.Messages.showToast(
                                        activity,
                                        com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                                switchView.setChecked(false);
                            }
                        } else {
                            // With no reachable binder, it opens the launch activity of the
                            // package named by the decoded string, shows a toast and reverts the
                            // switch.
                            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(
                                    com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0])));
                            com.bumptech.glide.Messages.showToast(
                                    activity,
                                    com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                            switchView.setChecked(false);
                        }
                    }
                }
                return;
            }
            case 3: {
                SelectFileModelActivity activity = (SelectFileModelActivity) callback;
                if (isChecked) {
                    activity.selectOption(3);
                    if (!FileAccess.hasStoragePermissions() && !FileAccess.hasAllFilesAccess()) {
                        switchView.setChecked(false);
                        activity.binding.layoutOne.callOnClick();
                    } else if (FileAccess.hasRootAccess()) {
                        ((MaterialButton) activity.binding.textTwo).setEnabled(true);
                    } else {
                        ((Integer) LocalShell.run("").first).getClass();
                        // Without root, the user gets a toast and the switch is reverted.
                        com.bumptech.glide.Messages.showToast(
                                activity,
                                com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                        switchView.setChecked(false);
                    }
                }
                return;
            }
        }
    }
}
