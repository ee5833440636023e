package app.action;

import android.content.DialogInterface;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.MainActivity;

/** The update dialog's decline button: a forced update closes the app, any other goes on to the main screen. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final MessageDialogBuilder dialog;
    public final boolean forced;

    public DialogClickListener(MainActivity activity, MessageDialogBuilder dialog,
                               boolean forced) {
        this.activity = activity;
        this.dialog = dialog;
        this.forced = forced;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final MainActivity activity = this.activity;

        this.dialog.dismissDialog();

        if (!forced) {
            activity.openFrameActivity();
        }

        activity.finish(); // Finish the activity
    }
}
