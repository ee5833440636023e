package bom.game.tools.activities.games;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.action.Templates;
import app.ui.item.ItemAction;
import bom.library.sav.file.GvasSample;
import storage.AccessController;

@RunWith(RobolectricTestRunner.class)
public class ArenaBreakoutActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The screens read and write through FileAccess, which follows the chosen mode: a new install's direct files. */
    @Before
    public void directFiles() {
        AccessController.INSTANCE.setFileModel(1);
    }

    /** The config templates are hidden, so apply finds none and asks; its OK removes the written config. */
    @Test
    public void applyWithoutTemplateOffersToRemoveTheConfig() throws Exception {
        File config = tmp.newFile("config.bin");
        Templates.ARENA.text = config.getPath();
        ArenaBreakoutActivity activity = PubgActivityTest.open(ItemAction.ARENA_BREAKOUT);

        activity.binding.viewSix.performClick();
        GvasSample.await(() -> ShadowDialog.getShownDialogs().size() == 2);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GvasSample.await(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(config.exists());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
