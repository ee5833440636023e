package game.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.overlay.model.TextRowHolder;
import bom.library.sav.file.Data.Gvas;
import bom.game.tools.Await;
import bom.library.sav.file.GvasSample;
import bom.library.sav.file.SavFile;
import storage.FileAccess;

@RunWith(RobolectricTestRunner.class)
public class InflateScaleDialogTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The dialog shows the scale ×100, rounded, and keeps a typed value within 10..2000; OK waits for the gate, which
     *  refuses here. Allowed, the save writes the value ÷100 into the float named "" (a hidden string). */
    @Test
    public void clampsTheInputAndSavesTheScale() throws Exception {
        File sav = GvasSample.write(tmp.getRoot(), GvasSample.bytes(5, 1.5f, 3, 0.75f));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Gvas gvas = SavFile.readToObject(sav.getPath());
        FileAccess file = FileAccess.create(sav.getPath());
        Handler handler = new Handler(Looper.getMainLooper());
        new InflateScaleDialogTask(activity, 0.53f, gvas, file, handler).run();
        assertEquals("53", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131231422)).getText().toString());
        new InflateScaleDialogTask(activity, 1.5f, gvas, file, handler).run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView value = dialog.findViewById(2131231422);
        assertEquals("150", value.getText().toString());
        ((TextInputEditText) dialog.findViewById(2131230942)).setText("5");
        assertEquals("10", value.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        Await.until(() -> !progress.isShowing());
        assertArrayEquals(GvasSample.bytes(5, 1.5f, 3, 0.75f), Files.readAllBytes(sav.toPath()));

        AlertDialog saving = new AlertDialog.Builder(activity).show();
        new TintResourceHelper(gvas, new TextRowHolder(null, value), file, handler, saving, activity, 0).load();
        Await.until(() -> !saving.isShowing());
        assertArrayEquals(GvasSample.bytes(5, 0.1f, 3, 0.75f), Files.readAllBytes(sav.toPath()));
    }
}
