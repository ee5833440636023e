/*
 * Tests CodeEditorActivity on a file in a temporary folder. Opening first prepares grammars, then
 * starts the activity and expects its set-up to throw while the background load thread dies. After
 * that, the tests check the state left behind, undo and redo, saving to disk, and closing when the
 * extra is missing. The helpers reach the editor and the toolbar through the activity's binding
 * and choose menu entries by position.
 */
package bom.game.tools.activities.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.Window;

import com.google.android.material.appbar.MaterialToolbar;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.action.GrammarLoadTask;
import bom.game.tools.Await;
import bom.game.tools.MainActivity;
import highlight.LanguageLoader;
import highlight.ThemeScheme;

@RunWith(RobolectricTestRunner.class)
public class CodeEditorActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file;

    static CodeEditor editor(CodeEditorActivity activity) {
        // binding.second holds the editor view.
        return (CodeEditor) activity.binding.second;
    }

    /** Taps the toolbar menu entry at the given position. */
    static void pick(CodeEditorActivity activity, int index) {
        // Index 0 is undo, 1 is redo and 2 is save, in the order the entries are added.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, ((MaterialToolbar) activity.binding.first).getMenu().getItem(index));
    }

    /** Opens the editor on a file of the temporary folder (extra key "", a hidden string). The extra is split by ""
     *  into its characters, and building the menu names each by extensionOf, which runs past the end:
     *  showing the activity ends in StringIndexOutOfBoundsException, after undo, redo, save and the (empty) files
     *  sub-menu were added. The load thread started in onCreate dies the same way in extensionOf. */
    private CodeEditorActivity open(AtomicReference<Throwable> loadError) throws Exception {
        // Runs the grammar load task inline on this thread, before the activity is built.
        new GrammarLoadTask(Robolectric.buildActivity(MainActivity.class).get(), 0).run();
        file = tmp.newFile("game.ini");
        Files.write(file.toPath(), "a=1\n".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeEditorActivity.class).putExtra("", file.getPath());
        // Saves the default handler and sends uncaught exceptions into loadError, so the load
        // thread's crash is captured; finally puts the old handler back so later tests are not
        // affected.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> loadError.set(e));
        try {
            ActivityController<CodeEditorActivity> controller = Robolectric.buildActivity(CodeEditorActivity.class, intent);
            // setup() must throw StringIndexOutOfBoundsException, and the activity can still be
            // reached through the controller afterwards.
            assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
            // Waits for the load thread's failure to arrive before the handler is restored.
            Await.until(() -> loadError.get() != null);
            return controller.get();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void openingAFileEndsInFileNameOfAndLeavesTheEditorEmpty() throws Exception {
        AtomicReference<Throwable> loadError = new AtomicReference<>();
        CodeEditorActivity activity = open(loadError);
        assertTrue(loadError.get() instanceof StringIndexOutOfBoundsException);
        assertEquals("/", activity.filePath);
        // Four entries show that building the menu stopped right after the files sub-menu.
        assertEquals(4, ((MaterialToolbar) activity.binding.first).getMenu().size());
        // Drains the posted UI work, so anything queued before the failure has run before the
        // editor is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The text stays empty because the failed load never filled the editor.
        assertEquals("", editor(activity).getText().toString());
        // The language and color scheme are set even though loading failed.
        assertTrue(editor(activity).getEditorLanguage() instanceof LanguageLoader);
        assertTrue(editor(activity).getColorScheme() instanceof ThemeScheme);
    }

    @Test
    public void undoAndRedoChangeTheText() throws Exception {
        CodeEditorActivity activity = open(new AtomicReference<>());
        editor(activity).getText().insert(0, 0, "b");
        pick(activity, 0);
        assertEquals("", editor(activity).getText().toString());
        pick(activity, 1);
        assertEquals("b", editor(activity).getText().toString());
    }

    /** The save path does not name the file by extensionOf: it writes the editor's text to filePath. The app fills
     *  filePath with the extra's first character ("/"); the test points it at its file. */
    @Test
    public void saveWritesTheEditorsTextToTheFile() throws Exception {
        CodeEditorActivity activity = open(new AtomicReference<>());
        activity.filePath = file.getPath();
        editor(activity).getText().insert(0, 0, "b=2\n");
        pick(activity, 2);
        // Saving writes on another thread, so the file is polled until its content matches.
        Await.until(() -> {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).equals("b=2\n");
            } catch (Exception e) {
                // A read failure is rethrown unchecked, because a BooleanSupplier cannot throw a
                // checked exception.
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void withoutTheExtraTheEditorCloses() {
        // Only create() runs: without the extra, the activity finishes during onCreate.
        CodeEditorActivity activity = Robolectric.buildActivity(CodeEditorActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
