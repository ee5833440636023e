// Stand-in for the Shizuku API (rikka.shizuku.Shizuku), the host service that gives an app adb-level shell
// access and runs its user services. It keeps the members the app calls: processes run with the machine's
// shell, and a user service is created in this process. Permission starts denied; requestPermission
// grants it and tells the listeners on the main thread.
package rikka.shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shizuku {

    public interface OnRequestPermissionResultListener {
        void onRequestPermissionResult(int requestCode, int grantResult);
    }

    public static class UserServiceArgs {
        final ComponentName componentName;
        int version;

        public UserServiceArgs(ComponentName componentName) {
            this.componentName = componentName;
        }

        public UserServiceArgs version(int version) {
            this.version = version;
            return this;
        }

        /**
         * Ignored here, as are debuggable and processNameSuffix, while the library applies them to
         * the service's own process.
         */
        public UserServiceArgs daemon(boolean daemon) {
            return this;
        }

        public UserServiceArgs debuggable(boolean debuggable) {
            return this;
        }

        public UserServiceArgs processNameSuffix(String suffix) {
            return this;
        }
    }

    private static boolean granted;
    private static final List<OnRequestPermissionResultListener> listeners = new ArrayList<>();
    private static final Map<String, UserServiceArgs> services = new HashMap<>();

    /**
     * Fixed true, while the library returns false when the Shizuku service cannot be reached.
     */
    public static boolean pingBinder() {
        return true;
    }

    public static boolean isPreV11() {
        return false;
    }

    public static int getVersion() {
        return 13;
    }

    public static int checkSelfPermission() {
        return granted ? 0 : -1;
    }

    public static void addRequestPermissionResultListener(OnRequestPermissionResultListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void requestPermission(int requestCode) {
        granted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnRequestPermissionResultListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (OnRequestPermissionResultListener listener : copy) {
                listener.onRequestPermissionResult(requestCode, 0);
            }
        });
    }

    public static void bindUserService(UserServiceArgs args, ServiceConnection connection) {
        try {
            IBinder binder = (IBinder) Class.forName(args.componentName.getClassName()).getDeclaredConstructor().newInstance();
            services.put(args.componentName.getClassName(), args);
            connection.onServiceConnected(args.componentName, binder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int peekUserService(UserServiceArgs args, ServiceConnection connection) {
        UserServiceArgs bound = services.get(args.componentName.getClassName());
        return bound == null ? -1 : bound.version;
    }

    private static ShizukuRemoteProcess newProcess(String[] cmd, String[] env, String dir) throws IOException {
        // The env array is ignored, and the arguments are joined by spaces and re-split by sh,
        // while the library's host runs the array as given.
        ProcessBuilder builder = new ProcessBuilder("sh", "-c", String.join(" ", cmd));
        if (dir != null) {
            builder.directory(new java.io.File(dir));
        }
        return new ShizukuRemoteProcess(builder.start());
    }
}
