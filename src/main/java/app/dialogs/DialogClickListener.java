/*
 * Routes a dialog click to one of four activity actions, chosen by the type given at construction.
 * The stored activity is cast to the concrete class that type expects, so pairing a type with the
 * wrong activity throws ClassCastException on click. Type 0 records the clicked index, 1 starts a
 * background task behind a progress dialog, and 2 or any other value launches an app using a field
 * of the activity.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.activity.base.BaseActivity;
import app.game.actions.ArenaBreakoutDialogTask;
import bom.game.tools.activities.function.SensitivityActivity;
import bom.game.tools.activities.games.ArenaBreakoutActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.games.PubgActivity;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 are explicit, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int type;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity b = activity;
        switch (type) {
            case 0:
                ((SensitivityActivity) b).selectedIndex = which;
                break;

            case 1:
                ArenaBreakoutActivity arenaBreakoutActivity = ((ArenaBreakoutActivity) b);
                // The progress dialog is created here on the UI thread and handed to the task,
                // which runs on a new thread in mode 3 while onClick returns at once.
                AlertDialog progressDialog = arenaBreakoutActivity.createProgressDialog();
                new Thread(new ArenaBreakoutDialogTask(arenaBreakoutActivity, progressDialog, 3)).start();
                break;

            case 2:
                GameForPeaceActivity gameForPeaceActivity = (GameForPeaceActivity) b;
                // The field is read at click time, so whatever value it holds when the button is
                // pressed is the one launched.
                gameForPeaceActivity.launchApp(gameForPeaceActivity.fileName);

                break;
            default:
                PubgActivity pubgActivity = (PubgActivity) b;
                pubgActivity.launchApp(pubgActivity.urlType);
                break;
        }
    }
}
