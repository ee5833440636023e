package app.input.compat;

import common.SavEditorBinding;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import com.google.gson.internal.DialogButtonListener;

import gradient.ConnectionHolder;

import app.input.content.CheckedChangeListener;
import app.input.content.ChoiceLists;
import app.input.content.CompatContentBuilder;
import app.input.content.ContentCommitter;

/**
 * Passes content committed by an input method on to the target view; falls back to the
 * wrapped connection when the view does not consume it.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final DialogButtonListener listener;

    public ContentCommitConnection(InputConnection inputConnection, DialogButtonListener listener) {
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        SavEditorBinding wrapper = (inputContentInfo == null) ? null :
                new SavEditorBinding(28, new SavEditorBinding(27, inputContentInfo));
        Bundle extOpts = opts;
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((SavEditorBinding) wrapper.value).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            extOpts = opts == null ? new Bundle() : new Bundle(opts);
            extOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    (InputContentInfo) ((SavEditorBinding) wrapper.value).value);
        }
        ClipData clip = new ClipData(
                ((InputContentInfo) ((SavEditorBinding) wrapper.value).value).getDescription(),
                new ClipData.Item(((InputContentInfo) ((SavEditorBinding) wrapper.value).value).getContentUri()));
        int apiVersion = Build.VERSION.SDK_INT;
        CheckedChangeListener builderContainer;
        if (apiVersion >= 31) {
            builderContainer = new SavEditorBinding(clip, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builderContainer = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 2;
        }
        builderContainer.setLinkUri(
                ((InputContentInfo) ((SavEditorBinding) wrapper.value).value).getLinkUri());
        builderContainer.setExtras(extOpts);
        ChoiceLists payload = builderContainer.build();
        boolean success = ContentCommitter.commit((ConnectionHolder) listener.paramBytesA, payload) == null;
        return success || super.commitContent(inputContentInfo, flags, opts);
    }
}
