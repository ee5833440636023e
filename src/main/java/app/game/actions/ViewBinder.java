package app.game.actions;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.u6e6u6d6u6d7_2;

import app.dialogs.DialogClickListener;
import app.dialogs.NoOpClickListener;
import bom.game.tools.activities.games.PubgActivity;
import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;

/** Ends a PubgActivity save (SaveModifyTask) on the UI thread; with the flag, a written save offers to start the game. */
public final class ViewBinder implements Runnable {
    public final PubgActivity activity;
    public final boolean written;
    public final boolean flag;
    public final AlertDialog dialog;

    public ViewBinder(PubgActivity activity, boolean written, boolean flag, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.written = written;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (!written) {
            u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        } else if (flag) {
            u6e6u6d6u6d7_2 builder = new u6e6u6d6u6d7_2(activity);
            builder.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener(activity, 3));
            builder.ۦۘۛ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new NoOpClickListener(4));
            builder.ۦۘۖ();
        } else {
            u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
