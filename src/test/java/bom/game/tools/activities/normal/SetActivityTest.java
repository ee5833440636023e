package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import app.compass.ui.ActionClickListener;
import app.ui.adapter.ChoiceDialogListener;
import app.ui.adapter.DialogClickListener;
import bom.game.tools.AppApplication;
import bom.game.tools.R;
import storage.AccessController;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's preference keys are hidden strings (""), so the mode and the profile id share one MMKV entry. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    static SetActivity open(int saved) {
        MMKV.defaultMMKV().encode("", saved);
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    @Test
    public void chosenModeIsSavedAndReadBackAtStart() {
        SetActivity activity = open(0);
        activity.findViewById(R.id.first_layout_014d).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(5, choices.getCount());
        choices.performItemClick(null, 2, 2);
        assertEquals(2, MMKV.defaultMMKV().decodeInt("", -1));

        ((AppApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(3, AccessController.INSTANCE.mode);
    }

    @Test
    public void chosenProfileIdIsSavedAndShown() {
        SetActivity activity = open(0);
        ActionClickListener profiles = new ActionClickListener(activity);
        new ChoiceDialogListener(profiles, 1).onClick(null, 1);
        new DialogClickListener(profiles, 1, new String[]{"10", "11"}).onClick(null, -1);
        assertEquals(11, MMKV.defaultMMKV().decodeInt("", -1));
        assertEquals("11", ((TextView) activity.findViewById(R.id.second_text_02bc)).getText().toString());
    }
}
