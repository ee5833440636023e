/*
 * Drives the save editor screen under Robolectric against a sample save in a temporary folder.
 * open() writes the sample, starts the screen with the file's path as an extra, waits until the
 * adapter is set, then lays the list out so its rows exist as views. The tests then check three
 * things: the rows built from the save, an edit and a save through the server that leave the
 * file's bytes as they were, and the write path that puts the model back into the file. A last
 * test covers a save tapped with no list.
 */
package bom.game.tools.activities.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MessageDialogBuilder;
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

import app.action.ConfigHolder;
import app.model.SavProperty;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;
import bom.library.sav.file.GvasSample;
import bom.library.sav.file.SavFile;
import com.google.android.material.textfield.TextInputEditText;

@RunWith(RobolectricTestRunner.class)
public class SavEditorActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The file open() wrote; tests keep it to compare its bytes at the end.
     */
    private File sav;

    private SavEditorActivity open() throws Exception {
        // The same four arguments are passed to GvasSample.bytes again in the assertions, so any
        // write to the file shows up as a byte difference.
        sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavEditorActivity.class).putExtra("", sav.getPath());
        SavEditorActivity activity = Robolectric.buildActivity(SavEditorActivity.class, intent).setup().get();
        // setup() returns before the adapter is assigned, so the test waits on it rather than
        // reading a null adapter.
        Await.until(() -> activity.adapter != null);
        RecyclerView list = activity.binding.recyclerView;
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView bind its rows, so
        // getChildAt(0) finds the first row's view for the click below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** The table's names are hidden strings (""), so the rows are the save's int and float named "". Their type
     *  names are hidden too, so an edit changes nothing; the save waits for the gate, which refuses here. */
    @Test
    public void listsTheTableNamedValuesAndTheSaveGoesThroughTheGate() throws Exception {
        SavEditorActivity activity = open();
        // Only two rows, although the parsed save holds six properties: the list shows just the
        // properties it matched, not all of them.
        assertEquals(2, activity.adapter.getItemCount());
        SavProperty first = (SavProperty) activity.adapter.items.get(0);
        assertEquals("int", first.typeName);
        assertEquals(5, first.value);
        assertEquals(1.5f, ((SavProperty) activity.adapter.items.get(1)).value);
        assertEquals(6, activity.gvas.properties.size());

        // Tapping the first row opens its edit dialog; typing 7 and pressing OK must leave
        // first.value at 5.
        activity.binding.recyclerView.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.value_input)).setText("7");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(5, first.value);

        // The server is started and serverUrl points at it so the save's check reaches it; stop()
        // sits in finally so a failed wait never leaves it running.
        BackendServer backend = BackendServer.start();
        ConfigHolder.config.serverUrl = backend.url();
        try {
            // Menu item 1 is the save action, the same one the last test taps.
            activity.binding.toolbar.getMenu().performIdentifierAction(1, 0);
            // A single toast marks the refusal being reported, after which the file can be
            // checked.
            Await.until(() -> ShadowToast.shownToastCount() == 1);
        } finally {
            backend.stop();
        }
        assertArrayEquals(GvasSample.bytes(5, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }

    /** What the gate starts when it allows the save: the save, as the list left it, goes back to the file. */
    @Test
    public void theAllowedSaveWritesTheFile() throws Exception {
        SavEditorActivity activity = open();
        // The progress dialog comes from the activity, as it would when the save is allowed;
        // load() closes it when the write ends, which is what the wait below watches.
        AlertDialog progress = activity.createProgressDialog();
        new MessageDialogBuilder(activity, progress, 26, false).load();
        Await.until(() -> !progress.isShowing());
        byte[] written = Files.readAllBytes(sav.toPath());
        // The file must equal SavFile's serialisation of the in-memory model, and reading it back
        // must still give six properties and Count 3; the -1 default would only show up if Count
        // were missing.
        assertArrayEquals(SavFile.writeObject(activity.gvas), written);
        assertEquals(6, SavFile.readToObject(written).properties.size());
        assertEquals(3, SavFile.readInt(SavFile.readToObject(written), "Count", -1));
    }

    /** A save tapped while the data is read but no list is shown only says so. */
    @Test
    public void aSaveWithoutTheListOnlyShowsTheMessage() throws Exception {
        SavEditorActivity activity = open();
        // Clearing the adapter leaves the data read but no list, the case the save must handle.
        activity.adapter = null;
        // Toasts from opening are cleared so that exactly one afterwards proves the tap showed its
        // message; it is counted without waiting, so it is shown at once.
        ShadowToast.reset();
        activity.binding.toolbar.getMenu().performIdentifierAction(1, 0);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
