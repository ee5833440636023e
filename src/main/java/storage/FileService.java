package storage;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Shizuku File Service interface.
 * Defines file operations that can be executed with elevated privileges via Shizuku.
 */
public interface FileService extends IInterface {
    /**
     * Converts the path to its canonical form.
     *
     * @param path File or directory.
     * @return The canonical path string.
     * @throws RemoteException on transaction error.
     */
    String getCanonicalPath(String path) throws RemoteException;

    /**
     * Creates directories and subdirectories.
     *
     * @param path Directory to be created.
     * @return true if directory has been created.
     * @throws RemoteException on transaction error.
     */
    boolean mkdirs(String path) throws RemoteException;

    /**
     * Renames a file.
     *
     * @param oldPath Old name.
     * @param newPath New name.
     * @return true if file has been renamed.
     * @throws RemoteException on transaction error.
     */
    boolean rename(String oldPath, String newPath) throws RemoteException;

    /**
     * Checks if file exists.
     *
     * @param path File or directory.
     * @return true if file exists.
     * @throws RemoteException on transaction error.
     */
    boolean exists(String path) throws RemoteException;

    /**
     * Checks if file is readable.
     *
     * @param path File or directory.
     * @return true if file is readable.
     * @throws RemoteException on transaction error.
     */
    boolean canRead(String path) throws RemoteException;

    /**
     * Checks if file is writable.
     *
     * @param path File or directory.
     * @return true if file is writable.
     * @throws RemoteException on transaction error.
     */
    boolean canWrite(String path) throws RemoteException;

    /**
     * Deletes the file.
     *
     * @param path File or directory.
     * @return true if file has been deleted.
     * @throws RemoteException on transaction error.
     */
    boolean delete(String path) throws RemoteException;

    /**
     * Checks if path is directory.
     *
     * @param path File or directory.
     * @return true if file is directory.
     * @throws RemoteException on transaction error.
     */
    boolean isDirectory(String path) throws RemoteException;

    /**
     * Gets permission mode for the file.
     *
     * @param path File or directory.
     * @return Unix permissions mode.
     * @throws RemoteException on transaction error.
     */
    int getMode(String path) throws RemoteException;

    /**
     * Gets a list of files in the directory.
     *
     * @param path Directory.
     * @return Array of file names.
     * @throws RemoteException on transaction error.
     */
    String[] list(String path) throws RemoteException;

    /**
     * Opens a file descriptor for reading the file.
     *
     * @param path File path.
     * @return ParcelFileDescriptor.
     * @throws RemoteException on transaction error.
     */
    ParcelFileDescriptor openFd(String path) throws RemoteException;

    default String getParent(String path) {
        return new java.io.File(path).getParent();
    }

    default int getChildCount(String path) throws RemoteException {
        String[] names = list(path);
        return names == null ? 0 : names.length;
    }

    default boolean deleteRecursively(String path) throws RemoteException {
        if (isDirectory(path)) {
            String[] names = list(path);
            if (names != null) {
                for (String name : names) {
                    deleteRecursively(path + "/" + name);
                }
            }
        }
        return delete(path);
    }

    default boolean createWithParents(String path) throws RemoteException {
        mkdirs(getParent(path));
        return createFile(path);
    }

    default boolean createFile(String path) throws RemoteException {
        ParcelFileDescriptor fd = openFd(path);
        if (fd == null) {
            return false;
        }
        try {
            fd.close();
        } catch (java.io.IOException ignored) {
        }
        return true;
    }
}
