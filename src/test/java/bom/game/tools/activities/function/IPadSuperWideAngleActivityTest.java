/*
 * Tests the wide-angle screen under a large-screen configuration: a sample save file is written to
 * a temporary folder, the path template is pointed at that folder, and the apply and lock switches
 * are driven in turn.
 */
package bom.game.tools.activities.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.action.ConfigHolder;
import app.action.Templates;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.library.sav.file.GvasSample;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge")
public class IPadSuperWideAngleActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The apply switch sets the save's int "" (its name is a hidden string) to 90; the lock switch waits for the gate, which
     *  refuses here and turns it back off. */
    @Test
    public void theApplySwitchWritesTheWideAngleTheLockSwitchWaitsForTheGate() throws Exception {
        // The sample's first value is the int 5; after apply, only that value should become 90.
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        // Points the template at the temporary folder and leaves %s for the activity to fill in.
        Templates.WIDE_ANGLE_SAV.text = new File(tmp.getRoot(), "%s.sav").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IPadSuperWideAngleActivity.class).putExtra("", "Game");
        IPadSuperWideAngleActivity activity = Robolectric.buildActivity(IPadSuperWideAngleActivity.class, intent).setup().get();
        MaterialSwitch apply = (MaterialSwitch) activity.binding.applySwitch;
        MaterialSwitch lock = (MaterialSwitch) activity.binding.lockSwitch;

        apply.performClick();
        // Waits for the first toast, the sign that the apply work has come back.
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(apply.isChecked());
        // Only the first value changed, from 5 to 90, and the rest of the file is the same byte
        // for byte.
        assertArrayEquals(GvasSample.bytes(90, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));

        // The server is needed only for the lock switch, and finally stops it even if the wait
        // times out.
        BackendServer backend = BackendServer.start();
        ConfigHolder.config.serverUrl = backend.url();
        try {
            // Unchecking first makes the next setChecked(true) a real change, which is what fires
            // the switch's listener.
            lock.setChecked(false);
            lock.setChecked(true);
            // The refusal turns the switch back off.
            Await.until(() -> !lock.isChecked());
        } finally {
            backend.stop();
        }
        // The failed lock attempt leaves the file exactly as apply wrote it.
        assertArrayEquals(GvasSample.bytes(90, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }
}
