package storage;

import rikka.shizuku.Shizuku;

import app.shizuku.bridge.ShizukuShell;

import com.google.gson.internal.ActivityResultHandler;

/**
 * Helper class to listen for Shizuku permission request results.
 * Implements {@link Shizuku.OnRequestPermissionResultListener}.
 */
public final class PermissionResultListener implements Shizuku.OnRequestPermissionResultListener {
    public final ActivityResultHandler callback;

    /**
     * Creates a new PermissionResultListener.
     *
     * @param callback The callback to be notified of the permission result.
     */
    public PermissionResultListener(ActivityResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        // Result 0 means granted. The service is bound, unless already bound or unbindable, before
        // the callback receives true.
        if (grantResult == 0) {
            if (!ShizukuShell.isServiceBound() && ShizukuShell.isAvailable()) {
                ShizukuShell.bindService();
            }
            this.callback.onPermissionResult(true);
        } else {
            // Any other result reports false, and nothing is bound.
            this.callback.onPermissionResult(false);
        }
    }
}
