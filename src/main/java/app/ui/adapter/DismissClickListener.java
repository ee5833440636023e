package app.ui.adapter;

import android.content.DialogInterface;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final u6e6u6d6u6d7_2 builder;
    public final int kind;

    public DismissClickListener(u6e6u6d6u6d7_2 builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                this.builder.ۦۖۥ();
                return;
            default:
                this.builder.ۦۖۥ();
                return;
        }
    }
}
