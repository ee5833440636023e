/*
 * Starts root processes for single commands and collects their standard output, turning every
 * failure into a returned value instead of an exception.
 */
package app.shizuku.bridge;

import android.util.Pair;

import com.bumptech.glide.Messages;

/**
 * Root twin of ShizukuShell: each command runs in its own "su -c" process.
 */
public final class LocalShell {

    public static Pair<Integer, String> run(String command) {
        try {
            Process process = new ProcessBuilder("su", "-c", command).start();
            String output = new String(Messages.readFully(process.getInputStream()));
            // Output is read fully before waitFor; any exception gives exit code -1 with the
            // exception text as output.
            return new Pair<>(process.waitFor(), output);
        } catch (Exception e) {
            return new Pair<>(-1, e.toString());
        }
    }

    /**
     * The exit code is ignored, and a failure returns an empty array that looks the same as empty
     * output.
     */
    public static byte[] runForBytes(String command) {
        try {
            Process process = new ProcessBuilder("su", "-c", command).start();
            byte[] output = Messages.readFully(process.getInputStream());
            process.waitFor();
            return output;
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
