/*
 * Runs one step of a save flow, chosen by type. Type 0 builds a file path from a template and the
 * activity's sensitivityName, parses the file into a Gvas object, writes changed list values into
 * it and saves it. Every outcome of type 0 is reported by posting a Runnable through
 * runOnUiThread. Types 1 and 2 are posted that way, and each dismisses the dialog and shows a
 * toast.
 */
package app.dialogs;

import androidx.emoji2.text.PostedTask;
import androidx.emoji2.text.MessageDialogBuilder;

import app.action.Templates;
import app.model.SensitivityValue;
import bom.game.tools.activities.function.SensitivityActivity;
import game.tools.utils.ConfigApplyTask;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import androidx.appcompat.app.AlertDialog;
import storage.FileAccess;

import java.util.List;

public final class SaveTask implements Runnable {

    public final int type;
    public final AlertDialog dialog;
    public final MessageDialogBuilder builder;

    public SaveTask(MessageDialogBuilder builder, AlertDialog dialog, int type) {
        this.type = type;
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        AlertDialog dialog = this.dialog;
        MessageDialogBuilder builder = this.builder;
        switch (this.type) {
            case 0: {
                String pathFormat = Templates.SENSITIVITY_SAV.text();
                SensitivityActivity activity = (SensitivityActivity) builder.owner;
                FileAccess fileAccess = FileAccess.create(String.format(pathFormat, activity.sensitivityName));
                try {
                    Gvas gvas = SavFile.readToObject(fileAccess.readBytes());
                    // A null parse result is reported through type 2, which lands in the default
                    // branch.
                    if (gvas == null) {
                        activity.runOnUiThread(new SaveTask(builder, dialog, 2));
                        return;
                    }
                    List<?> items = activity.adapter.items;
                    // With copies on, an extra integer field is set to 4 before any values are
                    // written.
                    if (activity.writesCopies()) {
                        SavFile.modifyInt(gvas, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 4);
                    }

                    int count = 0;
                    for (int i = 0; i < items.size(); i++) {
                        SensitivityValue item = (SensitivityValue) items.get(i);
                        int value = item.count;
                        String key = item.key;

                        // Items still at their original value are skipped, and so are items at
                        // zero, so a value set to zero is never written and does not count as a
                        // change.
                        if (value == item.original) continue;
                        if (value == 0) continue;

                        ++count;
                        // Counts are stored as hundredths, so 150 becomes 1.5f; dividing by 100f
                        // keeps the fraction, where integer division would give 1.
                        float f = value / 100f;

                        SavFile.modifyFloat(gvas, key, f);

                        if (activity.writesCopies()) {
                            String suffix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                            // The same float is also written under the key plus a suffix, so each
                            // changed item gets two writes when copies are on.
                            SavFile.modifyFloat(gvas, key + suffix, f);
                        }
                    }
                    // The file is rewritten only if at least one item changed, and writeBytes'
                    // boolean result goes to ConfigApplyTask in mode 3.
                    if (count != 0) {
                        boolean saved = fileAccess.writeBytes(SavFile.writeObject(gvas));
                        activity.runOnUiThread(new ConfigApplyTask(builder, dialog, saved, 3));
                        return;
                    }
                    // Nothing changed: type 1 reports this without touching the file.
                    activity.runOnUiThread(new SaveTask(builder, dialog, 1));
                    return;
                } catch (Exception e) {
                    // Any exception from reading, parsing, modifying or writing goes to PostedTask
                    // in mode 7 along with the dialog, instead of propagating out of run.
                    activity.runOnUiThread(new PostedTask(builder, dialog, e, 7));
                }
                return;
            }

            case 1: {
                dialog.dismiss();
                String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                SensitivityActivity activity = (SensitivityActivity) builder.owner;
                Messages.showToast(activity, message);
                return;
            }

            default: {
                // Reached for type 2 from the null-parse path, and for any value other than 0 or
                // 1.
                dialog.dismiss();
                String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                SensitivityActivity activity = (SensitivityActivity) builder.owner;
                Messages.showToast(activity, message);
                return;
            }
        }
    }
}
