package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ConfigHolder;
import bom.game.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void faqRowFoldsOutItsAnswerAndTheCardOpensCustomerService() {
        ConfigHolder.config.pendingCount = 0;
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView list = ListActivityTest.laidOut((RecyclerView) activity.findViewById(R.id.recycler_view_0219));
        assertEquals(5, list.getAdapter().getItemCount());
        View answer = list.getChildAt(0).findViewById(R.id.title_view);
        assertEquals(View.GONE, answer.getVisibility());

        list.getChildAt(0).findViewById(R.id.action_layout).performClick();
        ListActivityTest.laidOut(list);
        answer = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_view);
        assertEquals(View.VISIBLE, answer.getVisibility());

        activity.findViewById(R.id.card_015b).performClick();
        assertEquals(OnlineCustomerServiceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardBadgeShowsTheUnreadCount() {
        ConfigHolder.config.pendingCount = 3;
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.badge.drawable.getNumber());
        assertTrue(activity.badge.drawable.isVisible());
    }
}
