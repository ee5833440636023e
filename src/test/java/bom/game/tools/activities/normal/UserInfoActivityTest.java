package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.action.AppConfig;
import app.action.ConfigHolder;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opening the screen shows the saved user and asks the server for the rest, whose refusal is shown. */
    @Test
    public void refreshShowsTheUserAndTheServersAnswer() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            AppConfig config = ConfigHolder.config;
            config.serverUrl = backend.url();
            config.nickname = "Ann";
            config.userId = "42";
            UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            assertEquals("Ann", text(activity, R.id.first_text_029a));
            assertEquals("42", text(activity, R.id.second_text_02a1));
            Await.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void logoutClearsTheAccountAndTheSavedLogin() {
        AppConfig config = ConfigHolder.config;
        config.loggedIn = true;
        config.account = "user@example.com";
        config.token = "t";
        config.vip = true;
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        MMKV.defaultMMKV().encode("", "saved");
        activity.findViewById(R.id.second_layout_0153).performClick();
        assertFalse(config.loggedIn);
        assertEquals(null, config.account);
        assertEquals(null, config.token);
        assertFalse(config.vip);
        assertEquals(null, MMKV.defaultMMKV().decodeString("", null));
        assertTrue(activity.isFinishing());
    }

    /** Binding a phone opens the login screen in its bind mode and holds the row until it returns. */
    @Test
    public void bindPhoneOpensLoginInBindMode() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.fifth_row_015d).performClick();
        assertFalse(activity.findViewById(R.id.fifth_row_015d).isEnabled());
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("", false));
    }

    /** Binding QQ through the stand-in SDK: its reply lacks the app's (hidden) field; the row takes clicks again. */
    @Test
    public void qqBindShowsTheSdkReplyError() {
        com.tencent.tauth.Tencent.setIsPermissionGranted(true);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.fourth_row_015c).performClick();
        assertTrue(activity.findViewById(R.id.fourth_row_015c).isEnabled());
        assertEquals("No value for ", ShadowToast.getTextOfLatestToast());
    }
}
