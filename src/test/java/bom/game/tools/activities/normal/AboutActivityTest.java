/*
 * Tests the About screen against values placed in ConfigHolder.config. It checks the text and
 * version shown and the rows that start the info list, open the links or copy the WeChat id. It
 * also checks the update check, which asks the server and reports its refusal.
 */
package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.action.AppConfig;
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
public class AboutActivityTest {

    @Test
    public void rowsOpenTheInfoListTheLinksAndCopyTheWeChatId() {
        // Fields are set before the screen is built, since it shows the text when created.
        AppConfig config = ConfigHolder.config;
        config.aboutText = "about";
        config.qqNumber = "https://qq.example/group";
        config.weChatId = "wx-tools";
        config.website = "https://tools.example/";
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("about", ((TextView) activity.findViewById(R.id.first_text_02a8)).getText().toString());
        // "1.0" is the version shown in the second text.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.second_text_02bf)).getText().toString());

        // The first row starts ListActivity with int extra 1; the activation screen's task row
        // uses 2.
        activity.findViewById(R.id.first_layout_014b).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("", -1));

        activity.findViewById(R.id.second_layout_0153).performClick();
        // The QQ row starts an activity whose data is the configured URL as is.
        assertEquals(config.qqNumber, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.fourth_layout_015a).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The fourth row copies the id to the clipboard as plain text.
        assertEquals("wx-tools", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.fifth_layout_015e).performClick();
        assertEquals(config.website, shadowOf(activity).getNextStartedActivity().getDataString());

        // The id is read at tap time, so emptying it makes the same row show a toast instead of
        // copying.
        config.weChatId = "";
        activity.findViewById(R.id.fourth_layout_015a).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void updateCheckAsksTheServerAndShowsItsRefusal() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
            // The third row starts the update check; the test waits until the server's refusal is
            // shown.
            activity.findViewById(R.id.third_layout_0155).performClick();
            Await.refusal();
        } finally {
            // Stopped in finally so a failed wait never leaves the server running.
            backend.stop();
        }
    }
}
