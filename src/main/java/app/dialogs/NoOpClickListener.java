/*
 * Gives a dialog button a listener that changes no state. onClick branches on the constructor's
 * type and at most reads one static constant of an activity class into a local that is then
 * discarded. Any dismissal therefore comes from the dialog itself, not from this code.
 */
package app.dialogs;

import android.content.DialogInterface;

import bom.game.tools.activities.function.SensitivityActivity;
import bom.game.tools.activities.games.ArenaBreakoutActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.games.PubgActivity;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public NoOpClickListener(int type) {
        this.type = type;
    }

    private void noop(DialogInterface di, int which) { }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 reads nothing, while 1 to 3 and the default each read one constant; the default
        // also catches negative values and values above 3.
        switch (type) {
            case 0: {
                break;
            }

            case 1: {
                String tag = SensitivityActivity.TAG;
                break;
            }

            case 2: {
                int code = ArenaBreakoutActivity.CODE;
                break;
            }
            case 3: {
                String tag = GameForPeaceActivity.TAG;
                break;
            }
            default: {
                int code = PubgActivity.CODE;
                break;
            }
        }
    }
}
