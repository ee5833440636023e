/*
 * Tests the Game For Peace screen over temporary files named by Templates. Apply writes three
 * files and deletes one: a profile, an int in the sample save, and a slot file, with the other
 * profile removed. Read checks an FPS chip from the save's int. The chip dialog preselects a chip
 * from the save and sends its save through the server, which refuses. The chip save runs
 * GrammarRegistry directly and writes the chip index plus two. Every test starts from the sample
 * save whose int is 5.
 */
package bom.game.tools.activities.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.action.ConfigHolder;
import app.action.Templates;
import app.overlay.state.GrammarRegistry;
import app.ui.holder.MultiRoleHolder;
import app.ui.item.ItemAction;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;
import bom.library.sav.file.GvasSample;
import bom.library.sav.file.SavFile;
import storage.FileAccess;

@RunWith(RobolectricTestRunner.class)
public class GameForPeaceActivityTest extends GameScreens {

    /** With the first chip of each group: the CVar lines go in front of the old profile (each line loses its first
     *  7 characters, the hidden prefix's length), the .sav int gets the FPS level (first FPS chip: 4, plus 2), the
     *  slot file the slot chip's index, and the other profile goes. */
    @Test
    public void applyWritesTheProfileTheSavAndTheSlot() throws Exception {
        File profile = tmp.newFile("profile.ini");
        // "old" lets the test see that the new lines go before the existing text rather than
        // replacing it.
        Files.writeString(profile.toPath(), "old");
        File other = tmp.newFile("other.ini");
        // The slot file is not created here, so apply must create it.
        File slot = new File(tmp.getRoot(), "slot.txt");
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        Templates.PROFILE_SOURCE.text = profile.getPath();
        Templates.PROFILE_TARGET.text = other.getPath();
        Templates.SAV.text = sav.getPath();
        Templates.SLOT.text = slot.getPath();
        GameForPeaceActivity activity = open(ItemAction.GAME_FOR_PEACE);

        // buttonOne applies with the first chip of each group, the ones checked when the screen
        // opens.
        activity.binding.buttonOne.performClick();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        String written = Files.readString(profile.toPath());
        // The three checks cover the head, a middle part and the tail; the tail shows the old text
        // following the last CVar line with no newline between them.
        assertTrue(written.startsWith("stom DeviceProfile]\nr.PUBGMaxSupportQualityLevel=3\n"));
        assertTrue(written.contains("\nr.PUBGDeviceFPSUltralHigh=60\nr.PUBGDeviceFPSUltimateHigh=60\n"));
        assertTrue(written.endsWith("\nr.DetailMode=0old"));
        // The int 5 becomes 6: the first FPS chip's level 4 plus 2.
        assertArrayEquals(GvasSample.bytes(6, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
        // The slot chip checked is the first, so index 0 is written.
        assertEquals("0", Files.readString(slot.toPath()));
        assertFalse(other.exists());
    }

    /** The save's int 7 is the second FPS chip's level (7 less 6). */
    @Test
    public void readChecksTheSavedFpsLevel() throws Exception {
        // PATH is the file the read takes its level from.
        Templates.PATH.text = GvasSample.write(tmp.getRoot(), GvasSample.bytes(7, 1.5f, 3, 0.75f)).getPath();
        GameForPeaceActivity activity = open(ItemAction.GAME_FOR_PEACE);

        // The check comes after the read finishes, so the test waits on the chip rather than
        // asserting right after the click.
        activity.binding.chipSix.performClick();
        Chip second = (Chip) activity.binding.fpsGroup.getChildAt(1);
        Await.until(second::isChecked);
        assertTrue(second.isChecked());
    }

    /** The chip dialog checks the saved level (5 less 2); its OK asks the gate, and the save waits on the server's yes:
     *  the stand-in never gives one, so the progress closes with a message and the .sav stays. */
    @Test
    public void chipDialogShowsTheSavedLevelAndAsksTheGate() throws Exception {
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        Templates.PATH.text = sav.getPath();
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            GameForPeaceActivity activity = open(ItemAction.GAME_FOR_PEACE);

            // chipOne opens the chip dialog, which appears once the save has been read.
            activity.binding.chipOne.performClick();
            Await.until(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The chip group is the first child of the AlertDialog's custom view container.
            ChipGroup chips = (ChipGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
            // Index 3 is checked: the stored 5 less 2.
            assertTrue(((Chip) chips.getChildAt(3)).isChecked());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The progress dialog is the latest one right after OK.
            AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
            Await.until(() -> !progress.isShowing() && ShadowToast.shownToastCount() == 1);
            // The refused save leaves the file's bytes unchanged.
            assertArrayEquals(GvasSample.bytes(5, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
        } finally {
            backend.stop();
        }
    }

    /** Past the gate (GrammarRegistry kind 2 loads ChipSelectSaveTask), the checked chip's index plus 2 goes into the .sav. */
    @Test
    public void chipSaveWritesTheIndexPlusTwo() throws Exception {
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        // PATH is not set here; the save's path goes to GrammarRegistry directly below.
        GameForPeaceActivity activity = open(ItemAction.GAME_FOR_PEACE);
        // The chip layout is inflated outside any dialog so a chip can be checked directly; index
        // 4 is checked.
        ChipGroup chips = (ChipGroup) activity.getLayoutInflater().inflate(R.layout.dialog_chip_select, null);
        ((Chip) chips.getChildAt(4)).setChecked(true);
        AlertDialog progress = activity.createProgressDialog();

        // The registry gets the activity, the parsed save, a holder over the chip group, file
        // access for the same path and the progress dialog; load() writes and then dismisses the
        // progress.
        new GrammarRegistry(activity, SavFile.readToObject(sav.getPath()), new MultiRoleHolder(chips, chips, 3, false),
                FileAccess.create(sav.getPath()), progress).load();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(progress.isShowing());
        // Index 4 plus 2 gives 6, written in place of 5; the other values stay.
        assertArrayEquals(GvasSample.bytes(6, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }
}
