package action;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.overlay.state.GrammarRegistry;
import app.ui.holder.MultiRoleHolder;
import bom.game.tools.activities.games.GameForPeaceActivity;
import com.bumptech.glide.manager.ChipSelectionTask;
import game.tools.utils.Api;
import storage.FileAccess;

/** OK of the Game For Peace chip dialog (ActionRunnable 13): past the gate, GrammarRegistry kind 2 saves the checked chip. */
public final class ChipConfirmListener implements DialogInterface.OnClickListener {
    public final ChipSelectionTask selection;
    public final MultiRoleHolder holder;
    public final FileAccess file;

    public ChipConfirmListener(ChipSelectionTask selection, MultiRoleHolder holder, FileAccess file, int kind) {
        this.selection = selection;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        GameForPeaceActivity activity = (GameForPeaceActivity) selection.owner;
        AlertDialog dialog = activity.createProgressDialog();
        Api.CLIENT.show(activity, dialog,
                new GrammarRegistry(activity, selection.gvas, holder, file, dialog));
    }
}
