package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.action.ConfigHolder;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    static TaskActivity open(Intent intent) {
        return Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
    }

    static Intent task() {
        return new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class);
    }

    /** The task's answer goes to the server, which refuses it: the member stays inactive and the screen stays. */
    @Test
    public void taskSubmitIsRefused() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            ConfigHolder.config.vip = false;
            TaskActivity activity = open(task().putExtra("", 7));
            ((TextView) activity.findViewById(R.id.input_text_00d8)).setText("my answer");
            activity.findViewById(R.id.submit_button_006a).performClick();
            Await.refusal();
            assertFalse(ConfigHolder.config.vip);
            assertFalse(activity.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /** Without a task id the screen says so and closes. */
    @Test
    public void missingTaskIdClosesTheScreen() {
        TaskActivity activity = open(task().putExtra("", "a name"));
        assertTrue(activity.isFinishing());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
