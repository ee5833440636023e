package bom.game.tools.activities.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.action.Templates;
import app.model.KeyedCounter;
import bom.game.tools.Await;
import bom.game.tools.R;
import bom.library.sav.file.GvasSample;

@RunWith(RobolectricTestRunner.class)
public class SensitivityActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The value names are hidden strings (""): each of the three rows reads the save's float "" as a percentage.
     *  A step up on the first row, then the save, writes that row's value back. */
    @Test
    public void loadsTheValuesAndSavesAStep() throws Exception {
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        Templates.holder.text = new File(tmp.getRoot(), "%s.sav").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensitivityActivity.class).putExtra("", "Game");
        SensitivityActivity activity = Robolectric.buildActivity(SensitivityActivity.class, intent).setup().get();
        Await.until(() -> activity.adapter != null);
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals(150, ((KeyedCounter) activity.adapter.items.get(0)).count);

        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.increment_button).performClick();
        assertEquals(151, ((KeyedCounter) activity.adapter.items.get(0)).count);

        activity.binding.primaryButton.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        assertArrayEquals(GvasSample.bytes(5, 1.51f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }
}
