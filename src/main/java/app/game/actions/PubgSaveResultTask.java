package app.game.actions;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MessageDialogBuilder;

import app.dialogs.DialogClickListener;
import app.dialogs.NoOpClickListener;
import bom.game.tools.activities.games.PubgActivity;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

/** Ends a PubgActivity save (SaveModifyTask) on the UI thread; with offerLaunch, a written save offers to start the game. */
public final class PubgSaveResultTask implements Runnable {
    public final PubgActivity activity;
    public final boolean written;
    public final boolean offerLaunch;
    public final AlertDialog dialog;

    public PubgSaveResultTask(PubgActivity activity, boolean written, boolean offerLaunch, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.written = written;
        this.offerLaunch = offerLaunch;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (!written) {
            Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        } else if (offerLaunch) {
            MessageDialogBuilder builder = new MessageDialogBuilder(activity);
            builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener(activity, 3));
            builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new NoOpClickListener(4));
            builder.show();
        } else {
            Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
