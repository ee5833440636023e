/*
 * Checks the app's start-up under Robolectric: the Application's shared config and its lifecycle
 * callbacks, the manifest's launcher activity and its view binding, the reply path that moves from
 * MainActivity to FrameActivity, and the config written to preferences when the last activity
 * stops.
 */
package bom.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import app.action.AppLifecycleTracker;
import app.action.CommandHandler;
import app.action.ConfigHolder;
import bom.game.tools.activities.normal.FrameActivity;

import com.bumptech.glide.StringDecoder;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @Test
    public void appStartsFromTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, ConfigHolder.config.context);
        assertNull(ConfigHolder.config.userId);
        // Reads the Application's private callback list through reflection; two callbacks are
        // registered, and the second one is the AppLifecycleTracker.
        List<Object> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertEquals(2, callbacks.size());
        assertTrue(callbacks.get(1) instanceof AppLifecycleTracker);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The manifest's MAIN/LAUNCHER entry must be MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(main.binding);
        // The binding's valueView must be the same object as the view found by id, which shows
        // that the binding belongs to the displayed layout.
        assertSame(main.binding.valueView, main.findViewById(R.id.text_view_02b2));
    }

    @Test
    public void registrationReplyOfTheStartupCheckOpensTheHomeScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls onResponse directly, so no network is involved; the reply holds a single key whose
        // value is 0.
        new CommandHandler(main, "device", 0).onResponse(new JSONObject().put("", 0));
        assertEquals(0, ConfigHolder.config.loginType);
        assertEquals(FrameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the activity closed itself after starting FrameActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void lastStoppedActivityWritesTheConfigToPreferences() {
        // Set before the activity runs, so the stop handler has a known value to save.
        ConfigHolder.config.channel = "store";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and stopping the only activity makes it the last one stopped, which triggers the
        // write.
        main.pause().stop();
        // The preferences name and the key are both the result of this one decoder call.
        String empty = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        assertEquals("store", RuntimeEnvironment.getApplication().getSharedPreferences(empty, 0).getString(empty, null));
    }
}
