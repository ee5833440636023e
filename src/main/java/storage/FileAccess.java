package storage;

import util.PathBuilder;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import util.ModeResolver;

import app.fs.SafDocumentFile;
import app.fs.ShellFile;

/**
 * Abstract base class for file access operations.
 * Provides a unified interface for file operations across the different storage access modes.
 */
public abstract class FileAccess {
    public abstract boolean exists();

    public abstract boolean isFile();

    public abstract boolean isDirectory();

    /**
     * Checks if the named file exists and can be read.
     *
     * @return {@code true} if named file exists and can be read,
     * otherwise {@code false}.
     */
    public abstract boolean canRead();

    /**
     * Checks if the named file exists and can be modified.
     *
     * @return {@code true} if named file exists and can be modified,
     * otherwise {@code false}.
     */
    public abstract boolean canWrite();

    public abstract byte[] readBytes();

    public abstract String[] list();
    public abstract boolean writeBytes(byte[] data);
    public abstract boolean renameTo(String newName);
    public abstract boolean delete();
    public abstract boolean createDirectory(String name);
    public abstract String getPath();
    public abstract String getParent();
    public abstract int getType();
    public abstract int childCount();
    public abstract boolean deleteAll();
    public abstract boolean moveTo(String path);
    public abstract boolean createWithParents();
    public abstract boolean createFile();

    public String readText() {
        return new String(readBytes());
    }

    public boolean writeText(String text) {
        return writeBytes(text.getBytes());
    }

    /**
     * Checks if storage permissions are granted.
     * @return true if permissions are granted
     */
    public static boolean hasStoragePermissions() {
        // Stops at the first denied permission, and throws NullPointerException if the
        // controller's app has not been set yet.
        for (String permission : PERMISSIONS) {
            if (AccessController.INSTANCE.app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Factory method to create the appropriate FileAccess implementation based on current mode.
     *
     * @param path The file path
     * @return A FileAccess instance, or null for an unknown mode
     */
    public static FileAccess create(String path) {
        // The stored mode passes through ModeResolver.resolveMode, so the branch taken may differ
        // from AccessController.INSTANCE.mode. Modes 2, 3 and 4 all give ShellFile, with second
        // argument 2, 0 and 1. Any other result returns null, which callers must check.
        int mode = ModeResolver.resolveMode(AccessController.INSTANCE.mode);
        if (mode == 0) {
            return new ShellFile(path);
        } else if (mode == 1) {
            return new SafDocumentFile(path);
        } else if (mode == 2) {
            return new ShellFile(path, 2);
        } else if (mode == 3) {
            return new ShellFile(path, 0);
        } else if (mode == 4) {
            return new ShellFile(path, 1);
        }
        return null;
    }

    /**
     * Checks if Android/data files can be listed in the root storage path.
     *
     * @return true if files exist.
     */
    public static boolean hasAndroidDataFiles() {
        // The path has a zero-width space (U+200B) between "Android" and "/data/". File.list
        // returns null for a missing or unreadable directory, which is treated like an empty one.
        String androidDataPath = Environment.getExternalStorageDirectory() + "/Android\u200b/data/";
        String[] list = new File(androidDataPath).list();
        return list != null && list.length != 0;
    }

    /**
     * Checks if a persisted read permission exists for the Android/data document tree.
     *
     * @param packageName App package ID.
     * @return true if permission is granted.
     */
    public static boolean hasTreePermission(String packageName) {
        String path = hasAndroidDataFiles() ? "Android\u200b/data" : PathBuilder.concat("Android/data/", packageName);
        Uri.Builder treeUriBuilder = new Uri.Builder();
        // appendPath encodes ':' and '/', so a segment like primary:Android/data/x becomes
        // primary%3AAndroid%2Fdata%2Fx. The persisted grant must match that exact string.
        treeUriBuilder.scheme("content").authority("com.android.externalstorage.documents").appendPath("tree").appendPath("primary:" + path);
        ContentResolver contentResolver = AccessController.INSTANCE.app.getContentResolver();
        for (UriPermission permission : contentResolver.getPersistedUriPermissions()) {
            // Grants without read permission never count, even when their URI matches.
            if (permission.isReadPermission()) {
                String grantedUri = permission.getUri().toString();
                String treeUri = treeUriBuilder.build().toString();
                if (grantedUri.equals(treeUri)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks if the application has root access.
     *
     * @return true if root is granted.
     */
    public static boolean hasRootAccess() {
        try {
            // Blocks until su exits. Exit code 0 means root was granted. A missing su binary
            // throws and gives false.
            Process process = Runtime.getRuntime().exec("su -c exit");
            int exitValue = process.waitFor();
            process.destroy();
            return exitValue == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks if all files access is granted.
     *
     * @return true if granted.
     */
    public static boolean hasAllFilesAccess() {
        // The short-circuit keeps isExternalStorageManager, which exists only from API 30, from
        // being called on older releases.
        return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
    }

    public static final String[] PERMISSIONS = {
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
