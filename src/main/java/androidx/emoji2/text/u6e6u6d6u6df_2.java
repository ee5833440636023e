package androidx.emoji2.text;

import android.content.Context;

/** A context held for one role, chosen by kind. */
public final class u6e6u6d6u6df_2 {
    public final Context context;
    public final int kind;

    public u6e6u6d6u6df_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
