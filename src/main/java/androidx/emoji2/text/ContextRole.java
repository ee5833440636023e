package androidx.emoji2.text;

import android.content.Context;

/** A context held for one role, chosen by kind. */
public final class ContextRole {
    public final Context context;
    public final int kind;

    public ContextRole(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
