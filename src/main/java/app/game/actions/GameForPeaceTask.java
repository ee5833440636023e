package app.game.actions;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

import app.action.Templates;
import bom.game.tools.activities.games.GameForPeaceActivity;
import game.tools.utils.DialogClickHandler;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import storage.FileAccess;

public final class GameForPeaceTask implements Runnable {

    public final int action;
    public final GameForPeaceActivity activity;

    public GameForPeaceTask(GameForPeaceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GameForPeaceActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                String s = GameForPeaceActivity.TAG;
                activity.getClass();
                FileAccess file = FileAccess.create(String.format(Templates.PATH.template(), activity.fileName));
                try {
                    Gvas data = SavFile.readToObject(file.getPath());
                    if (data != null) {
                        int readInt = SavFile.readInt(data,
                                u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), 2);
                        activity.runOnUiThread(new GameForPeaceSetupTask(activity, readInt, data, file));
                    } else activity.runOnUiThread(new GameForPeaceTask(activity,
                            1));
                } catch (Exception exception) {
                    activity.runOnUiThread(new GameForPeaceTask(activity, 2));
                }
            }
            case 1 -> {
                String s = GameForPeaceActivity.TAG;
                activity.getClass();
                u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
            default -> {
                String s = GameForPeaceActivity.TAG;
                activity.getClass();
                u6e6u6d6u6d7_2 builder = new u6e6u6d6u6d7_2(activity);
                builder.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.ۦۘ۠(false);
                builder.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new DialogClickHandler(builder, 7));
                builder.ۦۘۖ();
            }
        }
    }
}
