/*
 * Handles the button presses of a dialog shown over the compass screen, chosen by an action code.
 * Code 0 dismisses the dialog and finishes the activity. Code 1 starts the activity that matches a
 * fixed action and a URI ending in this app's package name, and any other value does the same in a
 * new task. The builder is kept only so its dialog can be dismissed.
 */
package app.compass.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.tools.CompassActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final CompassActivity activity;
    public final MessageDialogBuilder builder;

    public SettingsDialogListener(CompassActivity compassActivity, MessageDialogBuilder dialogBuilder, int action) {
        this.action = action;
        this.activity = compassActivity;
        this.builder = dialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageDialogBuilder dialogBuilder = this.builder;
        CompassActivity compassActivity = this.activity;
        switch (action) {
            case 0:
                dialogBuilder.dismissDialog();
                compassActivity.finish();
                break;
            case 1:
                Intent intent = new Intent(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                // Appending getPackageName() makes the URI refer to this app whatever the prefix
                // is.
                Uri uri = Uri.parse(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + compassActivity.getPackageName());
                intent.setData(uri);
                compassActivity.startActivity(intent);
                dialogBuilder.dismissDialog();
                break;
            default:
                Intent settingsIntent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK starts the target in a new task instead of the task of
                // the calling activity.
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsIntent.setAction(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                Uri settingsUri = Uri.parse(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + compassActivity.getPackageName());
                settingsIntent.setData(settingsUri);
                compassActivity.startActivity(settingsIntent);
                dialogBuilder.dismissDialog();
        }
    }
}
