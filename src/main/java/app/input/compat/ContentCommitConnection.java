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
 * Passes content committed by an input method on to the target view; falls back to the
 * wrapped connection when the view does not consume it.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final FileAccessResultCallback listener;

    public ContentCommitConnection(InputConnection inputConnection, FileAccessResultCallback listener) {
        super(inputConnection, false);
        this.listener = listener;
    }
}
