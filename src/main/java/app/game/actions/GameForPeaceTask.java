/*
 * Performs one of three steps picked by the action code. Code 0 reads the save at the path
 * formatted from fileName, reads one integer from it with 2 as the last argument, and posts a
 * GameForPeaceSetupTask with that value, the parsed data and the file to the UI thread. Code 1
 * shows a toast, and any other code shows a dialog with a single button. Code 0 re-posts this same
 * class with code 1 when parsing returns null and with code 2 when reading throws, so one type
 * serves as both the background reader and its UI-side reporter.
 */
package app.game.actions;

import androidx.emoji2.text.MessageDialogBuilder;

import app.action.Templates;
import bom.game.tools.activities.games.GameForPeaceActivity;
import game.tools.utils.DialogClickHandler;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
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
                // FileAccess.create is called before the try, so an exception here is not caught
                // below and escapes run.
                FileAccess file = FileAccess.create(String.format(Templates.PATH.template(), activity.fileName));
                try {
                    Gvas data = SavFile.readToObject(file.getPath());
                    if (data != null) {
                        int fpsLevel = SavFile.readInt(data,
                                StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 2);
                        activity.runOnUiThread(new GameForPeaceSetupTask(activity, fpsLevel, data, file));
                    } else activity.runOnUiThread(new GameForPeaceTask(activity,
                            1));
                } catch (Exception exception) {
                    // Any exception from reading or parsing becomes the code 2 dialog, rather than
                    // the code 1 toast used for a null result.
                    activity.runOnUiThread(new GameForPeaceTask(activity, 2));
                }
            }
            case 1 -> {
                Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
            default -> {
                MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                // Because the dialog is not cancelable, it can be left only through the positive
                // button. That button's handler receives the builder and code 7.
                builder.setCancelable(false);
                builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new DialogClickHandler(builder, 7));
                builder.show();
            }
        }
    }
}
