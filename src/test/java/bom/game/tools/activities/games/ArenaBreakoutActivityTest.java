/*
 * Tests the Arena Breakout screen's apply when no config template is found. ARENA points at an
 * empty temporary file; tapping viewSix leads to a second dialog that offers to remove the config.
 * Accepting it deletes the file, shows one toast and leaves no dialog open.
 */
package bom.game.tools.activities.games;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.action.Templates;
import app.ui.item.ItemAction;
import bom.game.tools.Await;

@RunWith(RobolectricTestRunner.class)
public class ArenaBreakoutActivityTest extends GameScreens {

    /** The config templates are hidden, so apply finds none and asks; its OK removes the written config. */
    @Test
    public void applyWithoutTemplateOffersToRemoveTheConfig() throws Exception {
        File config = tmp.newFile("config.bin");
        Templates.ARENA.text = config.getPath();
        ArenaBreakoutActivity activity = open(ItemAction.ARENA_BREAKOUT);

        activity.binding.viewSix.performClick();
        // The offer is the second dialog shown after the tap, so waiting for a count of two makes
        // it the latest dialog.
        Await.until(() -> ShadowDialog.getShownDialogs().size() == 2);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        // OK deletes the very file the template names.
        assertFalse(config.exists());
        // Every dialog shown along the way, the first one too, must be closed by the end.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
