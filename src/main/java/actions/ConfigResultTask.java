package actions;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import bom.game.tools.activities.games.ArenaBreakoutActivity;
import bom.game.tools.activities.games.DeltaForceActivity;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

/** Ends a graphics apply on the UI thread (kind 0 Arena Breakout, 1 Delta Force); with startGame, a written file starts the game. */
public final class ConfigResultTask implements Runnable {
    public final Activity activity;
    public final boolean written;
    public final boolean startGame;
    public final AlertDialog dialog;
    public final int kind;

    public ConfigResultTask(Activity activity, boolean written, boolean startGame, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.written = written;
        this.startGame = startGame;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (!written) {
            Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            return;
        }
        Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        if (startGame) {
            if (kind == 0) {
                ArenaBreakoutActivity arena = (ArenaBreakoutActivity) activity;
                arena.launchApp(arena.fileName);
            } else {
                DeltaForceActivity delta = (DeltaForceActivity) activity;
                delta.launchApp(delta.fileName);
            }
        }
    }
}
