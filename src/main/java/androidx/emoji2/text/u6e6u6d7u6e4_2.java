package androidx.emoji2.text;

import android.content.Context;

import com.bumptech.glide.StringDecoder;

import fontquery.FontQueryResult;

/** Loads the emoji font from a font provider: its lock, callback and context, the query and the clean-up. */
public abstract class u6e6u6d7u6e4_2 {
    public final Object ۦۖۤ = new Object();
    public StringDecoder ۦۖۘ;
    public Context ۦۖۡ;

    public abstract FontQueryResult ۦۖ۬() throws Exception;

    public abstract void ۦۖۨ();
}
