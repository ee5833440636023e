/*
 * Reads the editor's whole text, writes it through FileAccess on the calling thread, then posts
 * the outcome to the UI thread.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import bom.game.tools.activities.function.CodeEditorActivity;

import game.tools.utils.ConfigApplyTask;

import io.github.rosemoe.sora.widget.CodeEditor;

import storage.FileAccess;

/** Saves the editor's text to the open file, then reports the result (ConfigApplyTask mode 1). */
public final class EditorTask implements Runnable {
    public final CodeEditorActivity activity;
    public final AlertDialog dialog;
    public final int kind;

    public EditorTask(CodeEditorActivity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = ((CodeEditor) activity.binding.second).getText().toString();
        // Only the boolean result of the write is handed on. ConfigApplyTask then runs on the UI
        // thread together with the dialog.
        boolean written = FileAccess.create(activity.filePath).writeText(text);
        activity.runOnUiThread(new ConfigApplyTask(activity, dialog, written, 1));
    }
}
