/*
 * Dismisses the dialog held by a MessageDialogBuilder on any click, whatever kind or which it
 * gets.
 */
package app.ui.adapter;

import android.content.DialogInterface;

import androidx.emoji2.text.MessageDialogBuilder;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final MessageDialogBuilder builder;
    public final int kind;

    public DismissClickListener(MessageDialogBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches call dismissDialog, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.builder.dismissDialog();
                return;
            default:
                this.builder.dismissDialog();
                return;
        }
    }
}
