/*
 * Each time the item is tapped, runs SavEditorRunnable mode 0 on a new thread with a fresh
 * progress dialog.
 */
package app.dialogs;

import android.view.MenuItem;

import bom.game.tools.activities.function.SavEditorActivity;

/** The SavEditor menu item that reads the file again, dropping unsaved edits. */
public final class EditMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final SavEditorActivity activity;

    public EditMenuItemListener(SavEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as consumed, so no other menu handling runs for it.
        new Thread(new SavEditorRunnable(activity, activity.createProgressDialog(), 0)).start();
        return true;
    }
}
