/*
 * Shows a dialog for editing a float scale as a whole-number percentage, then hands saving to a
 * click listener. `run` inflates the dialog layout and looks up an edit field and a text view. It
 * wraps them with the root in a `TextRowHolder`, which the `InputWatcher` and the save listener
 * both share. The current scale is shown as a percentage, and typed input is clamped by the
 * watcher. The positive button gets everything the save needs: the `Gvas` object, the row, the
 * `FileAccess` and the `Handler`.
 */
package game.tools.utils;

import bom.game.tools.R;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dialogs.NoOpClickListener;
import app.overlay.model.TextRowHolder;
import bom.library.sav.file.Data.Gvas;
import com.google.android.material.textfield.TextInputEditText;
import storage.FileAccess;

public final class InflateScaleDialogTask implements Runnable {
    public final Context context;
    public final float scale;
    public final Gvas gvas;
    public final FileAccess fileAccess;
    public final Handler handler;

    public InflateScaleDialogTask(Context context, float scale, Gvas gvas, FileAccess fileAccess, Handler handler) {
        this.context = context;
        this.scale = scale;
        this.gvas = gvas;
        this.fileAccess = fileAccess;
        this.handler = handler;
    }

    @Override
    public void run() {
        View view = LayoutInflater.from(context).inflate(2131427403, null, false);
        TextInputEditText editText = (TextInputEditText) com.bumptech.glide.StringDecoder.findViewById(view, 2131230942);
        if (editText != null) {
            TextView textView = (TextView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231422);
            if (textView != null) {
                // The cast requires the inflated layout's root to be a `LinearLayout`; any other
                // root type throws `ClassCastException` here.
                LinearLayout root = (LinearLayout) view;
                TextRowHolder row = new TextRowHolder(root, editText, textView);
                // Converts the fraction to a percentage, rounded to the nearest integer: 1.25
                // becomes 125, and 0.333 becomes 33.
                int scaleValue = Math.round(scale * 100.0F);
                textView.setText(String.valueOf(scaleValue));
                // Mode 0 clamps typed integers into 10..2000 and writes the result into the row's
                // `valueView`, which is the field the save path later reads back.
                editText.addTextChangedListener(new InputWatcher(0, row));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                String title = context.getString(R.string.scale_dialog_title);
                builder.setTitle(title);
                builder.setView(root);

                String positive = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                // The listener receives the same row instance, so it sees the clamped value rather
                // than the raw text.
                builder.setPositiveButton(positive, new SaveScaleClickListener(
                    InflateScaleDialogTask.this, context, gvas, row, fileAccess, handler
                ));
                String negative = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                builder.setNegativeButton(negative, new NoOpClickListener(0));
                builder.show();
                return;
            } else {
                // Reached when the edit field was found but the text view was not; the resource
                // name is appended so the message identifies which id was missing.
                throw new NullPointerException(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(
                    (view.getResources().getResourceName(2131231422))
                ));
            }
        }
        // The edit field is checked first, so a layout lacking both views reports only this id.
        throw new NullPointerException(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(
            (view.getResources().getResourceName(2131230942))
        ));
    }
}
