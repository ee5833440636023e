package androidx.emoji2.text;

import android.content.Context;

import com.bumptech.glide.StringDecoder;

import fontquery.FontQueryResult;

/** Loads the emoji font from a font provider: its lock, callback and context, the query and the clean-up. */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public StringDecoder callback;
    public Context context;

    public abstract FontQueryResult fetchFont() throws Exception;

    public abstract void cleanUp();
}
