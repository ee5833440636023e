package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ActivityTaskRunnable;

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
public class LoginActivityTest {

    static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void type(LoginActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The form is checked before anything is sent: an empty password, then an account that is neither a phone
     *  number nor an e-mail address, each give a hint and leave the button usable. */
    @Test
    public void submitChecksTheFormFirst() {
        LoginActivity activity = open();
        type(activity, R.id.view_00da, "user@example.com");
        Button submit = activity.findViewById(R.id.submit_button_006a);
        submit.performClick();
        assertTrue(submit.isEnabled());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type(activity, R.id.view_00da, "not an account");
        type(activity, R.id.view_00dc, "secret");
        submit.performClick();
        assertTrue(submit.isEnabled());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A plain account login goes to the server; its refusal closes the loading dialog and frees the button. */
    @Test
    public void accountLoginAsksTheServerAndShowsItsAnswer() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            ConfigHolder.config.loggedIn = false;
            LoginActivity activity = open();
            type(activity, R.id.view_00da, "user@example.com");
            type(activity, R.id.view_00dc, "secret");
            Button submit = activity.findViewById(R.id.submit_button_006a);
            submit.performClick();
            assertFalse(submit.isEnabled());

            Await.refusal();
            assertTrue(submit.isEnabled());
            assertFalse(ConfigHolder.config.loggedIn);
            assertFalse(activity.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /** The phone tab shows the code row; asking for a code goes to the server, which refuses it. */
    @Test
    public void sendCodeAsksTheServerForTheAccount() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            LoginActivity activity = open();
            activity.findViewById(R.id.view_02ac).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.view_0214).getVisibility());
            type(activity, R.id.view_00da, "13800138000");
            activity.findViewById(R.id.view_02b1).performClick();
            Await.refusal();
            assertEquals("", ((TextView) activity.findViewById(R.id.view_02b1)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The countdown that a sent code starts: the label shows the seconds left, and no new code is asked meanwhile. */
    @Test
    public void codeCountdownShowsTheSecondsLeft() throws Exception {
        LoginActivity activity = open();
        TextView label = activity.findViewById(R.id.view_02b1);
        Thread countdown = new Thread(new ActivityTaskRunnable(9, activity));
        countdown.start();
        try {
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("60", label.getText().toString());
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("59", label.getText().toString());
            label.performClick();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            countdown.interrupt();
        }
    }

    /** QQ sign-in through the stand-in SDK: its reply lacks the app's (hidden) field, so the app shows that error. */
    @Test
    public void qqLoginShowsTheSdkReplyError() {
        com.tencent.tauth.Tencent.setIsPermissionGranted(true);
        LoginActivity activity = open();
        activity.findViewById(R.id.view_013b).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No value for ", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
