/*
 * Handles a button press on one of the main screen's message dialogs. The kind given at
 * construction decides the outcome, and the pressed button's index is never read. Every branch
 * first dismisses the dialog through the builder.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.MainActivity;

/** Buttons of the start screen's dialogs: kind 0 starts the screen again, every other kind closes it. */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final MessageDialogBuilder builder;
    public final MainActivity activity;
    public final int kind;

    public MainDialogClickListener(MainActivity activity, MessageDialogBuilder builder, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // case 0 restarts the activity, every other case just closes it

        switch (kind) {

            // Restart: a fresh MainActivity is started before this one finishes, so the screen is
            // replaced rather than simply closed.
            case 0:
                builder.dismissDialog();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;

            // Kinds 1 to 4 and any other value behave the same way: dismiss and finish, with no
            // replacement screen started.
            case 1:
                builder.dismissDialog();
                activity.finish();
                return;

            case 2:
                builder.dismissDialog();
                activity.finish();
                return;

            case 3:
                builder.dismissDialog();
                activity.finish();
                return;

            case 4:
                builder.dismissDialog();
                activity.finish();
                return;

            default:
                builder.dismissDialog();
                activity.finish();
                return;
        }


    }
}
