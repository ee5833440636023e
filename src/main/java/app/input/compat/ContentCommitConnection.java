package app.input.compat;


import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import com.google.gson.internal.FileAccessResultCallback;



/**
 * An input connection wrapper that keeps a listener; it overrides nothing, so every call goes to
 * the wrapped connection.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final FileAccessResultCallback listener;

    public ContentCommitConnection(InputConnection inputConnection, FileAccessResultCallback listener) {
        super(inputConnection, false);
        this.listener = listener;
    }
}
