/*
 * Saves a percentage edited in the scale dialog back into the save data. `run` reads the row's
 * text, divides by 100 and sets the result as a float property on the `Gvas` object. It then
 * serializes the object and writes the bytes through `FileAccess`. Finally it posts a
 * `ConfigApplyTask` carrying the progress dialog and the write result through `handler`.
 */
package game.tools.utils;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import app.overlay.model.TextRowHolder;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import storage.FileAccess;

public final class SaveFloatTask implements Runnable {
    public final Gvas gvas;
    public final TextRowHolder row;
    public final FileAccess fileAccess;
    public final Handler handler;
    public final AlertDialog progress;
    public final Context context;

    public SaveFloatTask(Gvas gvas, TextRowHolder row, FileAccess fileAccess, Handler handler,
                         AlertDialog progress, Context context) {
        this.gvas = gvas;
        this.row = row;
        this.fileAccess = fileAccess;
        this.handler = handler;
        this.progress = progress;
        this.context = context;
    }

    @Override
    public void run() {
        String propertyName = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        // An exception from parsing here ends `run` before anything is posted to `handler`.
        int value = Integer.parseInt(row.valueView.getText().toString());
        // Inverts the dialog's ×100 conversion: 125 becomes 1.25f.
        float floatValue = value / 100.f;
        SavFile.modifyFloat(gvas, propertyName, floatValue);
        byte[] data = SavFile.writeObject(gvas);
        boolean saved = fileAccess.writeBytes(data);
        ConfigApplyTask response = new ConfigApplyTask(progress, saved, context);
        // `handler.post` runs the `ConfigApplyTask` on the handler's thread, passing along whether
        // the write succeeded.
        handler.post(response);
    }
}
