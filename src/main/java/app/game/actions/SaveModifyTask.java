/*
 * Rewrites integer fields in the save file found by formatting PATH with the activity's urlType,
 * then writes the re-serialised object back. One field is set to the constant 4, two to rankIndex
 * and four to countIndex. On success, the write result, offerLaunch and the dialog go to
 * PubgSaveResultTask with code 2 on the UI thread. A null parse posts ActionRunnable with code 14,
 * and an exception during reading, modifying or writing posts a PostedTask carrying the exception
 * and the dialog with code 8.
 */
package app.game.actions;

import androidx.emoji2.text.PostedTask;

import app.action.Templates;
import bom.game.tools.activities.games.PubgActivity;
import game.tools.utils.ActionRunnable;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.StringDecoder;
import androidx.appcompat.app.AlertDialog;
import storage.FileAccess;

public final class SaveModifyTask implements Runnable {
    public final int countIndex;
    public final boolean offerLaunch;
    public final AlertDialog dialog;
    public final PubgActivity activity;
    public final int rankIndex;

    public SaveModifyTask(PubgActivity activity, int rankIndex, int countIndex, boolean offerLaunch, AlertDialog dialog) {
        this.activity = activity;
        this.rankIndex = rankIndex;
        this.countIndex = countIndex;
        this.offerLaunch = offerLaunch;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int rank = this.rankIndex;
        int count = this.countIndex;
        boolean offerLaunch = this.offerLaunch;
        AlertDialog dialog = this.dialog;

        PubgActivity activity = this.activity;
        // This call sits outside the try, so a failure here is not reported through the dialog and
        // escapes run.
        FileAccess file = FileAccess.create(String.format(Templates.PATH.template(), activity.urlType));

        try {
            Gvas gvas = SavFile.readToObject(file.getPath());
            if (gvas != null) {
                // All seven changes are applied to the in-memory object before anything is
                // written. An exception partway through therefore skips the write and leaves the
                // file as it was.
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 4);
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), rank);
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), rank);
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), count);
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), count);
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), count);
                SavFile.modifyInt(gvas,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), count);
                // The boolean from writeBytes tells the result task whether the save was stored,
                // since a failed write that returns false does not reach the catch.
                boolean written = file.writeBytes(SavFile.writeObject(gvas));
                activity.runOnUiThread(new PubgSaveResultTask(activity, written, offerLaunch, dialog, 2));
            } else activity.runOnUiThread(new ActionRunnable(activity, 14, dialog));
        } catch (Exception e) {
            activity.runOnUiThread(new PostedTask(activity, e, dialog, 8));
        }
    }
}
