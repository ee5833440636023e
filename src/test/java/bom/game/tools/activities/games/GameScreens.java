/*
 * Shared base for the game screen tests. It gives each test a temporary folder and sets the file
 * access mode to 1 before every test. It also opens a screen from an ItemAction through
 * Robolectric with the intent extras the screens read. Subclasses point Templates at temporary
 * files, call open() and drive the activity it returns.
 */
package bom.game.tools.activities.games;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.item.ItemAction;
import storage.AccessController;

/** What the game screens' tests share: a temporary folder for their files, and how a screen is opened. */
public abstract class GameScreens {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The screens read and write through FileAccess, which follows the chosen mode: a new install's direct files. */
    @Before
    public void directFiles() {
        // Set before each test, so every screen a test opens sees mode 1 whatever an earlier test
        // left.
        AccessController.INSTANCE.setFileModel(1);
    }

    /** Opens a game's screen as RowClickListener does: its ItemAction's class, the extras under the hidden key "". */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(ItemAction action) {
        // Both extras use the same key, so the second put replaces the first and the intent
        // carries "0" under it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), action.activityClass).putExtra("", "com.game").putExtra("", "0");
        // The cast is unchecked: the caller's T decides the type, and a mismatch fails with
        // ClassCastException where the result is assigned.
        return Robolectric.buildActivity((Class<T>) action.activityClass, intent).setup().get();
    }
}
