/*
 * Turns two different result shapes into one yes/no for a SelectFileModelCallback, so the target
 * does not care which path asked. The raw callback type means result is cast per kind; a wrong
 * kind and result pair throws ClassCastException.
 */
package com.google.gson.internal;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.account.handlers.SelectFileModelCallback;
import storage.FileAccess;

/** Result callback (kind, target): 6 the storage permissions, 7 the return from the all-files access settings; the target hears whether access is granted. */
public final class FileAccessResultCallback implements ActivityResultCallback {

    public final int kind;
    public final Object target;

    public FileAccessResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 6:
                // Storage permissions answered: granted only when none was refused.
                ((SelectFileModelCallback) target).onChecked(!((Map<?, ?>) result).containsValue(false));
                return;
            case 7:
                // Back from the all-files access settings.
                ((SelectFileModelCallback) target).onChecked(FileAccess.hasAllFilesAccess());
                return;
            default:
                return;
        }
    }
}
