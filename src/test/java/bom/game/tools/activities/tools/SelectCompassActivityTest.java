package bom.game.tools.activities.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The favourites and the chosen style are saved under the one hidden preference key (""). */
@RunWith(RobolectricTestRunner.class)
public class SelectCompassActivityTest {

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void longPressTogglesAFavouriteAndTapSavesTheStyle() {
        SelectCompassActivity activity = Robolectric.buildActivity(SelectCompassActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        assertEquals(85, list.getAdapter().getItemCount());
        SharedPreferences prefs = activity.getSharedPreferences("", 0);

        row(list, 30).performLongClick();
        assertEquals("30", prefs.getString("", null));
        assertEquals(View.VISIBLE, row(list, 30).findViewById(R.id.seekbug).getVisibility());
        row(list, 30).performLongClick();
        assertEquals("", prefs.getString("", null));
        assertEquals(View.GONE, row(list, 30).findViewById(R.id.seekbug).getVisibility());

        row(list, 30).performClick();
        assertEquals(30, prefs.getInt("", -1));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(30, sent.get(sent.size() - 1).getIntExtra("", -1));
    }
}
