/*
 * Tests that the Delta Force screen's apply writes the checked MSAA chip's index into the config
 * file named by the DELTA template. The file starts with two lines; after the third chip (index 2)
 * is checked and apply is tapped, both lines read "2" and one toast marks the end.
 */
package bom.game.tools.activities.games;

import static org.junit.Assert.assertEquals;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.action.Templates;
import app.ui.item.ItemAction;
import bom.game.tools.Await;

@RunWith(RobolectricTestRunner.class)
public class DeltaForceActivityTest extends GameScreens {

    /** The two setting names are hidden (""), so every line starts with the first and becomes the MSAA chip's index. */
    @Test
    public void applyWritesTheMsaaIndexIntoTheConfig() throws Exception {
        File config = tmp.newFile("config.ini");
        // Two lines, so the result shows every line being rewritten, not just the first.
        Files.writeString(config.toPath(), "msaa=0\nsource=2");
        Templates.DELTA.text = config.getPath();
        DeltaForceActivity activity = open(ItemAction.DELTA_FORCE);
        ((Chip) ((ChipGroup) activity.binding.containerView).getChildAt(2)).setChecked(true);

        // The tap on textInput starts the apply; the write ends with a toast.
        activity.binding.textInput.performClick();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        // Each whole line is replaced by the index 2, with the newline between them kept.
        assertEquals("2\n2", Files.readString(config.toPath()));
    }
}
