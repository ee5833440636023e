/*
 * Tests the membership activation screen. A typed card code goes to the server, which refuses, and
 * the member stays inactive. An empty code is never sent. The tasks row opens the list with type
 * 2.
 */
package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.action.ConfigHolder;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivateMemberActivityTest {

    /** A card code goes to the server, which refuses every licence: the member stays inactive and is told. */
    @Test
    public void activationIsRefused() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            // vip starts false so the assert below shows that the refusal did not switch it on.
            ConfigHolder.config.vip = false;
            ActivateMemberActivity activity = Robolectric.buildActivity(ActivateMemberActivity.class).setup().get();
            ((TextView) activity.findViewById(R.id.input_00d9)).setText("CARD-1234");
            // The button sends the typed code; the test waits until the refusal is reported.
            activity.findViewById(R.id.button_006b).performClick();
            Await.refusal();
            assertFalse(ConfigHolder.config.vip);
            // The screen stays open after a refusal, so the user can try another code.
            assertFalse(activity.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void emptyCodeIsNotSent() {
        ActivateMemberActivity activity = Robolectric.buildActivity(ActivateMemberActivity.class).setup().get();
        // No code is typed: a toast is shown and no dialog appears, so no request with a progress
        // dialog began.
        activity.findViewById(R.id.button_006b).performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tasksRowOpensTheMemberTaskList() {
        ActivateMemberActivity activity = Robolectric.buildActivity(ActivateMemberActivity.class).setup().get();
        // The second row starts ListActivity with int extra 2, where the About screen's first row
        // uses 1.
        activity.findViewById(R.id.second_layout_0153).performClick();
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("", 0));
    }
}
