package app.game.actions;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MessageDialogBuilder;

import actions.ConfigResultTask;
import app.action.Templates;
import app.dialogs.DialogClickListener;
import app.dialogs.NoOpClickListener;
import bom.game.tools.activities.games.ArenaBreakoutActivity;
import com.bumptech.glide.StringDecoder;
import storage.FileAccess;

/**
 * Arena Breakout without a template for the chosen source (ConfigApplyTask 4): kind 2, on the UI thread, asks whether
 * to go back to the game's own settings; kind 3, on a worker (DialogClickListener 1), removes the written config file.
 */
public final class ArenaBreakoutDialogTask implements Runnable {
    public final ArenaBreakoutActivity activity;
    public final AlertDialog dialog;
    public final int kind;

    public ArenaBreakoutDialogTask(ArenaBreakoutActivity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArenaBreakoutActivity activity = this.activity;
        if (kind == 3) {
            boolean deleted = FileAccess.create(String.format(Templates.ARENA.get(), activity.fileName)).delete();
            activity.runOnUiThread(new ConfigResultTask(activity, deleted, false, dialog, 0));
            return;
        }
        dialog.dismiss();
        MessageDialogBuilder builder = new MessageDialogBuilder(activity);
        builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener(activity, 1));
        builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new NoOpClickListener(2));
        builder.show();
    }
}
