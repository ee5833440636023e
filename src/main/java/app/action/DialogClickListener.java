package app.action;

import android.content.DialogInterface;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

import bom.game.tools.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final u6e6u6d6u6d7_2 dialog;
    public final boolean skipReload;

    public DialogClickListener(MainActivity activity, u6e6u6d6u6d7_2 dialog,
                               boolean skipReload) {
        this.activity = activity;
        this.dialog = dialog;
        this.skipReload = skipReload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final MainActivity activity = this.activity;

        this.dialog.ۦۖۥ();

        if (!skipReload) {
            activity.openFrameActivity();
        }

        activity.finish(); // Finish the activity
    }
}
