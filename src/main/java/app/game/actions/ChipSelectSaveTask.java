/*
 * Stores the position of the checked chip as an integer in an already parsed save object,
 * serialises the whole object and writes the bytes back through FileAccess. It then posts a
 * ConfigApplyTask to the activity's UI thread with the dialog, the write result and code 7.
 * holder.first must be a ChipGroup and registry.activity a GameForPeaceActivity, or the casts
 * throw ClassCastException.
 */
package app.game.actions;

import app.overlay.state.GrammarRegistry;
import app.ui.holder.MultiRoleHolder;
import bom.game.tools.activities.games.GameForPeaceActivity;
import game.tools.utils.ConfigApplyTask;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.chip.ChipGroup;
import androidx.appcompat.app.AlertDialog;
import storage.FileAccess;

public final class ChipSelectSaveTask implements Runnable {

    public final Gvas gvas;
    public final FileAccess file;
    public final GrammarRegistry registry;
    public final MultiRoleHolder holder;
    public final AlertDialog dialog;

    public ChipSelectSaveTask(GrammarRegistry registry, Gvas gvas,
                              MultiRoleHolder holder, FileAccess file, AlertDialog dialog) {
        this.registry = registry;
        this.gvas = gvas;
        this.holder = holder;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        GrammarRegistry registry = this.registry;
        String key = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        ChipGroup group = (ChipGroup) holder.first;
        GameForPeaceActivity activity = (GameForPeaceActivity) registry.activity;
        // Stored value is the checked chip's position offset by 2
        int storedIndex = group.indexOfChild(group.findViewById(group.getCheckedChipId())) + 2;
        Gvas gvas = this.gvas;
        SavFile.modifyInt(gvas, key, storedIndex);
        // The whole object is written back, so the file reflects this change only if writeBytes
        // succeeds. Either way, written is passed to the UI task to report.
        byte[] bytes = SavFile.writeObject(gvas);
        boolean written = file.writeBytes(bytes);
        activity.runOnUiThread(new ConfigApplyTask(registry, dialog, written, 7));
    }
}
