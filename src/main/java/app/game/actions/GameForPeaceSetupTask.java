package app.game.actions;

import com.google.android.material.chip.Chip;

import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.library.sav.file.Data.Gvas;
import storage.FileAccess;

/**
 * Shows the frame-rate level read from the .sav (GameForPeaceTask 0) on the screen's FPS chips. ConfigApplyTask 6
 * stores the checked chip's index plus 6, so the chip is the value less 6; a level the chips don't offer checks none.
 */
public final class GameForPeaceSetupTask implements Runnable {
    public final GameForPeaceActivity activity;
    public final int value;

    public GameForPeaceSetupTask(GameForPeaceActivity activity, int value, Gvas gvas, FileAccess file) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        Chip chip = (Chip) activity.binding.fpsGroup.getChildAt(value - 6);
        if (chip != null) {
            chip.setChecked(true);
        }
    }
}
