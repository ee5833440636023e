// Stand-in for rikka.shizuku.ShizukuRemoteProcess, a process that the Shizuku host runs for the app.
// Here it wraps a process of the machine's shell.
package rikka.shizuku;

import java.io.InputStream;
import java.io.OutputStream;

public class ShizukuRemoteProcess extends Process {

    private final Process process;

    ShizukuRemoteProcess(Process process) {
        this.process = process;
    }

    @Override
    public OutputStream getOutputStream() {
        return process.getOutputStream();
    }

    @Override
    public InputStream getInputStream() {
        return process.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return process.getErrorStream();
    }

    @Override
    public int waitFor() throws InterruptedException {
        return process.waitFor();
    }

    @Override
    public int exitValue() {
        return process.exitValue();
    }

    @Override
    public void destroy() {
        process.destroy();
    }
}
