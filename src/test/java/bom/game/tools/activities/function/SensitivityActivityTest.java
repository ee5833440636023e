/*
 * Tests the sensitivity screen, which reads a float from a sample save and shows it as a
 * whole-number count in rows with step buttons, a typed-value dialog and a slider. open(value)
 * writes a save holding that float and points the SENSITIVITY_SAV template's "%s.sav" into the
 * temporary folder, to be filled from the "Game" extra. It then waits for the adapter and lays the
 * list out. The tests cover stepping, a refused typed value, the save through the server, the
 * allowed write and a stored value beyond the slider.
 */
package bom.game.tools.activities.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MessageDialogBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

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

import app.action.ConfigHolder;
import app.action.Templates;
import app.model.SensitivityValue;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;
import bom.library.sav.file.GvasSample;

@RunWith(RobolectricTestRunner.class)
public class SensitivityActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The file the last open() wrote, compared byte for byte after a save.
     */
    private File sav;

    /** The value names are hidden strings (""): each of the three rows reads the save's float "" as a percentage.
     *  A step up on the first row, then the save, which asks the server first: it refuses, and the file stays. */
    @Test
    public void loadsTheValuesAndTheSaveAsksTheServer() throws Exception {
        SensitivityActivity activity = open(1.5f);
        assertEquals(3, activity.adapter.getItemCount());
        // The float 1.5 reads as 150: the count is the stored value times 100.
        assertEquals(150, ((SensitivityValue) activity.adapter.items.get(0)).count);

        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        // The increment button adds one to the count, 150 to 151.
        list.getChildAt(0).findViewById(R.id.increment_button).performClick();
        assertEquals(151, ((SensitivityValue) activity.adapter.items.get(0)).count);
        list.getChildAt(0).findViewById(R.id.value_view).performClick();
        AlertDialog typed = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) typed.findViewById(R.id.value_input)).setText("999");
        typed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(151, ((SensitivityValue) activity.adapter.items.get(0)).count);

        BackendServer backend = BackendServer.start();
        try {
            ConfigHolder.config.serverUrl = backend.url();
            // The primary button opens a choice dialog; only its positive button starts the save
            // request.
            activity.binding.primaryButton.performClick();
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Waits until the server's refusal has been reported, so the file check below runs
            // after the request has ended.
            Await.refusal();
        } finally {
            backend.stop();
        }
        // The refused save leaves the file exactly as written, the step to 151 included nowhere.
        assertArrayEquals(GvasSample.bytes(5, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }

    /** What the gate starts when it allows the save: the stepped value goes back to the file. */
    @Test
    public void theAllowedSaveWritesTheFile() throws Exception {
        SensitivityActivity activity = open(1.5f);
        ((SensitivityValue) activity.adapter.items.get(0)).count = 151;
        AlertDialog progress = activity.createProgressDialog();
        new MessageDialogBuilder(activity, progress, 27, false).load();
        // One toast marks the write finished.
        Await.until(() -> ShadowToast.shownToastCount() == 1);
        // 151 goes back as 1.51f, the count divided by 100; the other three values stay as they
        // were.
        assertArrayEquals(GvasSample.bytes(5, 1.51f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }

    /** A stored value past the slider's range (5.0, shown as 500) opens with the slider at its end. */
    @Test
    public void aValuePastTheRangeOpensTheScreen() throws Exception {
        SensitivityActivity activity = open(5f);
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        // 5.0 shows as 500, beyond the slider's range; Material's Slider rejects values outside
        // its bounds, so the screen holds it at 400 and still opens.
        assertEquals(400f, ((Slider) list.getChildAt(0).findViewById(R.id.slider)).getValue(), 0f);
    }

    /** Opens the screen on a save whose hidden float holds value, with the list laid out. */
    private SensitivityActivity open(float value) throws Exception {
        sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, value, 3, 0.75f));
        // The template's %s is filled from the screen's extra, which keeps the path inside the
        // temporary folder.
        Templates.SENSITIVITY_SAV.text = new File(tmp.getRoot(), "%s.sav").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensitivityActivity.class).putExtra("", "Game");
        SensitivityActivity activity = Robolectric.buildActivity(SensitivityActivity.class, intent).setup().get();
        // The adapter is set after setup() returns, so the test waits before reading rows.
        Await.until(() -> activity.adapter != null);
        View list = activity.binding.recyclerView;
        // Measure and layout make the rows exist as child views for the clicks and slider reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }
}
