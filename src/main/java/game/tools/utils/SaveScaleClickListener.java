/*
 * Runs when a dialog button is clicked. It opens a non-cancellable progress dialog 150 dp wide,
 * then asks the server gate in Api.CLIENT.show whether the save may go on. The TintResourceHelper
 * it passes as the Loadable carries the save data, row, file access, handler and the progress
 * dialog. With those, the allowed path can write and the refused path can close the dialog.
 */
package game.tools.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.compass.ui.InquiryHelper;
import app.overlay.model.TextRowHolder;
import bom.library.sav.file.Data.Gvas;
import storage.FileAccess;

public final class SaveScaleClickListener implements DialogInterface.OnClickListener {
    public final InflateScaleDialogTask inflateTask;
    public final Context context;
    public final Gvas gvas;
    public final TextRowHolder row;
    public final FileAccess fileAccess;
    public final Handler handler;

    public SaveScaleClickListener(InflateScaleDialogTask inflateTask, Context context, Gvas gvas,
                            TextRowHolder row, FileAccess fileAccess, Handler handler) {
        this.inflateTask = inflateTask;
        this.context = context;
        this.gvas = gvas;
        this.row = row;
        this.fileAccess = fileAccess;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        LinearLayout layout = (LinearLayout) InquiryHelper.inflate(LayoutInflater.from(context)).getRoot();
        builder.setView(layout);
        // Back and outside taps cannot close it while the request runs; code such as next.dismiss
        // must close it.
        builder.setCancelable(false);
        AlertDialog progressDialog = builder.create();
        progressDialog.show();
        // The window is resized after show, and getWindow may return null, hence the check.
        Window window = progressDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            float dp = 150.0f;
            float logicalDensity = context.getResources().getDisplayMetrics().density;
            // Converts 150 dp to pixels. At density 2.0 the width is 300 px; at 2.75 it is 412.5,
            // truncated to 412.
            attrs.width = (int) (logicalDensity * dp);
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attrs);
        }
        // request starts its own thread, so the click returns at once while the progress dialog
        // stays up.
        Api.CLIENT.show(context, progressDialog, new TintResourceHelper(
            gvas, row, fileAccess, handler, progressDialog, context, 0
        ));
    }
}
