/*
 * Thin wrapper around ProfileInstaller.writeProfile. It comes with a diagnostics callback that
 * discards every code and piece of data it receives.
 */
package config;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/** Installs the app's baseline profile for ART (profileinstaller). */
public final class ProfileLoader {
    /**
     * Pass this when the outcome of the install is not wanted; both methods are empty.
     */
    public static final ProfileInstaller.DiagnosticsCallback NO_DIAGNOSTICS = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    public static void load(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
