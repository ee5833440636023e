/*
 * Tests the main frame screen: the drawer opening and where each entry leads, a game row with no
 * saved file mode, the unread count on both badges, and leaving on a second back press. start()
 * builds the activity and drains the main looper, so work posted during creation is done before
 * the checks. opened() clicks a view and returns the class name of the next started activity.
 */
package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.handlers.AppListCallback;
import app.action.ConfigHolder;
import app.adapter.GameListAdapter;
import app.model.ItemDescriptor;

import com.google.gson.internal.ActivityResultHandler;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    private static FrameActivity start() {
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        // Runs the tasks posted during setup, so later checks see the finished screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String opened(FrameActivity activity, View entry) {
        entry.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the click
        // just made.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        FrameActivity activity = start();
        // Clicks every ImageView child of the toolbar; the navigation button is an ImageButton,
        // which extends ImageView, so this opens the drawer.
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            if (activity.binding.toolbar.getChildAt(i) instanceof ImageView) activity.binding.toolbar.getChildAt(i).performClick();
        }
        // A second of looper time lets the drawer animation run, computeScroll settles it, and the
        // last idle drains what that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Each entry and card is clicked in turn; the list entry and the tools card both lead to
        // ListActivity.
        assertEquals(AboutActivity.class.getName(), opened(activity, activity.binding.aboutItem));
        assertEquals(ListActivity.class.getName(), opened(activity, activity.binding.listItem));
        assertEquals(HelpActivity.class.getName(), opened(activity, activity.binding.helpItem));
        assertEquals(SetActivity.class.getName(), opened(activity, activity.binding.settingsCard));
        assertEquals(LoginActivity.class.getName(), opened(activity, activity.binding.accountCard));
        assertEquals(ListActivity.class.getName(), opened(activity, activity.binding.toolsCard));
    }

    @Test
    public void gameRowWithNoSavedModeOpensFileModelChoice() {
        FrameActivity activity = start();
        ItemDescriptor game = new ItemDescriptor();
        game.title = "Game";
        // The path is the test app's own package name, a package present on the device.
        game.path = activity.getPackageName();
        ArrayList<ItemDescriptor> items = new ArrayList<>();
        items.add(game);
        GameListAdapter adapter = new GameListAdapter(activity, items);
        // The listener is the handler the rows report clicks to.
        adapter.listener = new ActivityResultHandler(3, activity);
        RecyclerView list = activity.binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measure and layout make the row exist so it can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // No file mode has been saved, so the row leads to the mode choice screen.
        assertEquals(SelectFileModelActivity.class.getName(), opened(activity, list.getChildAt(0)));
    }

    @Test
    public void unreadCountShowsOnBothBadges() throws Exception {
        FrameActivity activity = start();
        // The callback gets a JSON object holding 4; it stores the count in the config and puts it
        // on both badges.
        new AppListCallback(activity, 0).onResponse(new JSONObject().put("", 4));
        assertEquals(4, ConfigHolder.config.pendingCount);
        assertEquals(4, activity.navigationBadge.drawable.getNumber());
        assertTrue(activity.listItemBadge.drawable.isVisible());
    }

    @Test
    public void backTwiceExits() {
        FrameActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Toasts from earlier are counted first, so only the one from this back press is checked.
        int toasts = ShadowToast.shownToastCount();
        // The first press shows a toast and keeps the screen; the second press finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
