package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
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
public class OnlineCustomerServiceActivityTest {

    @Test
    public void signedOutUserIsSentToLogin() {
        ConfigHolder.config.loggedIn = false;
        OnlineCustomerServiceActivity activity =
                Robolectric.buildActivity(OnlineCustomerServiceActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** History and question both go to the stand-in, which refuses them: each ends in its error branch. */
    @Test
    public void historyAndQuestionAskTheServer() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            ConfigHolder.config.loggedIn = true;
            OnlineCustomerServiceActivity activity =
                    Robolectric.buildActivity(OnlineCustomerServiceActivity.class).setup().get();
            Dialog loading = ShadowDialog.getLatestDialog();
            Await.until(() -> !loading.isShowing());
            assertFalse(loading.isShowing());
            assertEquals(1, ShadowToast.shownToastCount());

            View send = activity.findViewById(R.id.submit_button_006a);
            View progress = activity.findViewById(R.id.view_01f9);
            ((TextView) activity.findViewById(R.id.view_00db)).setText("question");
            send.performClick();
            assertEquals(View.INVISIBLE, send.getVisibility());
            assertEquals(View.VISIBLE, progress.getVisibility());
            Await.until(() -> progress.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, send.getVisibility());
            assertEquals(2, ShadowToast.shownToastCount());
            assertEquals("", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
