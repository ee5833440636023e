package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.action.ConfigHolder;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;
import bom.game.tools.activities.tools.CompassActivity;
import bom.game.tools.activities.tools.PowerInquiryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    static ListActivity open(int kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("", kind);
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void toolsMenuListsTheToolsAndOpensEach() {
        ListActivity activity = open(3);
        RecyclerView list = laidOut((RecyclerView) activity.findViewById(R.id.recycler_view_0219));
        assertEquals(View.GONE, activity.findViewById(R.id.second_layout_0153).getVisibility());
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        assertEquals(CompassActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals(PowerInquiryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The stand-in refuses every call, so the notices end in the error branch: loading hidden, reason shown. */
    @Test
    public void noticesAskTheServerAndShowItsRefusal() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            ListActivity activity = open(0);
            View loading = activity.findViewById(R.id.second_layout_0153);
            Await.until(() -> loading.getVisibility() == View.GONE);
            assertEquals(View.GONE, loading.getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.inner_layout_0156).getVisibility());
            assertEquals("", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
