/*
 * Checks that the Surplice screen, opened on a game folder, lists that folder on a worker and logs
 * how many entries it holds. The test builds a "Game" folder with the sample save and an empty
 * "Other.sav", points SURPLICE_DIR at "%s" under the temporary root so the "Game" extra selects
 * that folder, then waits for a log line reading "2".
 */
package bom.game.tools.activities.function;

import android.content.Intent;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.action.Templates;
import bom.game.tools.Await;
import bom.library.sav.file.GvasSample;

@RunWith(RobolectricTestRunner.class)
public class SurpliceActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The screen lists its game folder on a worker and logs how many entries it holds. */
    @Test
    public void logsTheFolderEntryCount() throws Exception {
        File folder = tmp.newFolder("Game");
        GvasSample.write(folder, GvasSample.bytes(5, 1.5f, 3, 0.75f));
        // An empty second file, so two entries in all; the count does not depend on file contents.
        new File(folder, "Other.sav").createNewFile();
        Templates.SURPLICE_DIR.text = new File(tmp.getRoot(), "%s").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurpliceActivity.class).putExtra("", "Game");
        Robolectric.buildActivity(SurpliceActivity.class, intent).setup();
        // The listing runs off the main thread, so the test waits for the log instead of checking
        // at once; the message must be exactly "2".
        Await.until(() -> ShadowLog.getLogsForTag("").stream().anyMatch(log -> log.msg.equals("2")));
    }
}
