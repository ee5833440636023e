/*
 * Tests the PUBG screen's confirm, which writes the chosen values into the save that
 * Templates.PATH names. After the third chip of one group is checked and confirm is tapped, the
 * progress closes, one toast shows and the save's int goes from 5 to 8 with the other values
 * unchanged.
 */
package bom.game.tools.activities.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.action.Templates;
import app.ui.item.ItemAction;
import bom.game.tools.Await;
import bom.game.tools.R;
import bom.library.sav.file.GvasSample;

@RunWith(RobolectricTestRunner.class)
public class PubgActivityTest extends GameScreens {

    /** The seven values all go to the save's int "", so it ends as the last one, the third cosmos chip's count (8). */
    @Test
    public void confirmWritesTheChosenValuesIntoTheSav() throws Exception {
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        Templates.PATH.text = sav.getPath();
        PubgActivity activity = open(ItemAction.PUBG);
        // The content's root view is viewState's root, so the screen set its content from that
        // binding.
        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.viewState.getRoot());
        ((Chip) ((ChipGroup) activity.findViewById(R.id.cosmos_group_007f)).getChildAt(2)).setChecked(true);

        // Confirm shows a progress dialog at once, so it is the latest dialog right after the
        // click.
        activity.findViewById(R.id.confirm_button_0069).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        // The progress must be closed by the time the toast shows.
        assertFalse(progress.isShowing());
        // Only the int changes, 5 to 8; the float and the other values keep their sample bytes.
        assertArrayEquals(GvasSample.bytes(8, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }
}
