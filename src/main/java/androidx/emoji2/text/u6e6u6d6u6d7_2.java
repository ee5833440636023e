package androidx.emoji2.text;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The app's alert dialog builder. */
public class u6e6u6d6u6d7_2 {

    public final MaterialAlertDialogBuilder builder;
    public AlertDialog dialog;

    public u6e6u6d6u6d7_2(Context context) {
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public final u6e6u6d6u6d7_2 ۦۘۙ(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public final u6e6u6d6u6d7_2 ۦۘ۟(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public final u6e6u6d6u6d7_2 ۦۘ۠(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public final u6e6u6d6u6d7_2 ۦۘۡ(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public final u6e6u6d6u6d7_2 ۦۘۛ(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public final AlertDialog ۦۘۖ() {
        dialog = builder.show();
        return dialog;
    }

    public final void ۦۖۥ() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
