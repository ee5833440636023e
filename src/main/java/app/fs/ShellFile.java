/*
 * Implements FileAccess over four backends chosen by the kind field: commands run through
 * LocalShell, commands run through ShizukuShell, calls on the object from
 * ShizukuShell.getService(), and plain java.io.File for any other kind. The file operations branch
 * on kind, so kind and the runtime type of target are fixed at construction and must agree: a
 * String for kinds 0 to 2 and a File otherwise. Shell branches quote paths with quote and count a
 * command as successful when the first value of the returned pair is 0. They also move file
 * contents as hex text that xxd turns back into bytes. Read failures escape unchecked through
 * rethrow, while the other operations mostly turn failures into false, 0, null or an empty array.
 */
package app.fs;

import util.PathBuilder;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import storage.FileAccess;

import app.shizuku.bridge.LocalShell;

import app.shizuku.bridge.ShizukuShell;

import com.bumptech.glide.Messages;

public final class ShellFile extends FileAccess {

    /**
     * Backend selector read by every switch: 0 means LocalShell commands, 1 means ShizukuShell
     * commands, 2 means ShizukuShell.getService() calls, and any other value means java.io.File.
     */
    public final int kind;
    /**
     * A String when built by the two-argument constructor and a File when built by the
     * one-argument one; each branch casts it to the type it expects, so a mismatched kind throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores the path unchanged as a String, which is what the branches for kinds 0, 1 and 2 cast
     * target to.
     */
    public ShellFile(String path, int kind) {
        super();
        this.kind = kind;
        this.target = path;
    }

    public ShellFile(String path) {
        super();
        this.kind = 3;
        // When the base class asks for it, a zero-width space is put after "Android" in data paths
        String fixed = FileAccess.hasAndroidDataFiles()
                ? path.replace("Android/data", "Android\u200b/data")
                : path;
        // The File keeps the possibly altered path, so getPath and every java.io call see the
        // zero-width-space form.
        this.target = new File(fixed);
    }

    /**
     * Kind 0 runs through LocalShell and every other kind, including 2 and 3, runs through
     * ShizukuShell; true only when the first value of the returned pair is 0.
     */
    public boolean runCommand(String command) {
        switch (kind) {
            case 0:
                return LocalShell.run(command).first == 0;
            case 1:
            default:
                return ShizukuShell.run(command).first == 0;
        }
    }

    /**
     * Returns the whole file as a String decoded with the platform default charset, reading
     * through cat for the shell kinds, a service descriptor for kind 2, or a FileInputStream
     * otherwise.
     */
    @Override
    public final String readText() {
        try {
            switch (kind) {
                case 0:
                    return new String(LocalShell.runForBytes("cat " + quote((String) target)));
                case 2:
                    // The service opens the path and hands back a ParcelFileDescriptor, whose
                    // underlying FileDescriptor is read like a local file.
                    ParcelFileDescriptor pfd = ShizukuShell.getService().openFd((String) target);
                    FileInputStream is = new FileInputStream(new ParcelFileDescriptor.AutoCloseInputStream(pfd).getFD());
                    try {
                        return new String(Messages.readFully(is));
                    } finally {
                        // Closing in finally releases the descriptor even when reading throws.
                        pfd.close();
                    }
                // Although default appears before case 1, a kind of 1 still jumps to its own
                // label; only values other than 0, 1 and 2 reach this branch.
                default:
                    FileInputStream fileIn = new FileInputStream((File) target);
                    return new String(Messages.readFully(fileIn));
                case 1:
                    return new String(ShizukuShell.runForBytes("cat " + quote((String) target)));
            }
        } catch (Throwable th) {
            // Rethrows the original Throwable, checked or not, without wrapping it, so callers see
            // the real IOException or RemoteException.
            throw rethrow(th);
        }
    }

    /**
     * Follows the same four routes as readText but returns the raw bytes without decoding them.
     */
    @Override
    public final byte[] readBytes() {
        try {
            switch (kind) {
                case 0:
                    return LocalShell.runForBytes("cat " + quote((String) target));
                case 2:
                    ParcelFileDescriptor pfd = ShizukuShell.getService().openFd((String) target);
                    FileInputStream is = new FileInputStream(new ParcelFileDescriptor.AutoCloseInputStream(pfd).getFD());
                    try {
                        return Messages.readFully(is);
                    } finally {
                        pfd.close();
                    }
                default:
                    FileInputStream fileIn = new FileInputStream((File) target);
                    return Messages.readFully(fileIn);
                case 1:
                    return ShizukuShell.runForBytes("cat " + quote((String) target));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Replaces the file's contents with the text's default-charset bytes and reports success as a
     * boolean instead of throwing.
     */
    @Override
    public final boolean writeText(String text) {
        switch (kind) {
            case 0:
                // The bytes travel as hex, so quotes, newlines or other control bytes never appear
                // in the command. For example, "Hi" becomes 4869, and xxd -r -p turns that back
                // into the two bytes before the redirect writes them.
                String hex = toHex(text.getBytes());
                return runCommand("echo -n " + hex + " | xxd -r -p > " + quote((String) target));
            case 2:
                try (ParcelFileDescriptor pfd = ShizukuShell.getService().openFd((String) target)) {
                    FileOutputStream os = new FileOutputStream(new ParcelFileDescriptor.AutoCloseInputStream(pfd).getFD());
                    // The descriptor comes from opening an existing path, so the file is cut to
                    // zero length first; without this, shorter new content would leave the old
                    // tail in place.
                    os.getChannel().truncate(0);
                    return Messages.writeFully(text.getBytes(), os);
                } catch (Exception e) {
                    // Any exception, including a RemoteException from the service, yields false.
                    return false;
                }
            default:
                try {
                    // The FileOutputStream(File) constructor already truncates, so this branch
                    // needs no explicit truncate.
                    FileOutputStream os = new FileOutputStream((File) target);
                    return Messages.writeFully(text.getBytes(), os);
                } catch (Exception e) {
                    return false;
                }
            case 1:
                String shizukuHex = toHex(text.getBytes());
                return runCommand("echo -n " + shizukuHex + " | xxd -r -p > " + quote((String) target));
        }
    }

    /**
     * Same routes as writeText, writing the given bytes as they are; toHex turns null data into an
     * empty hex string.
     */
    @Override
    public final boolean writeBytes(byte[] data) {
        switch (kind) {
            case 0:
                String hex = toHex(data);
                return runCommand("echo -n " + hex + " | xxd -r -p > " + quote((String) target));
            case 2:
                try (ParcelFileDescriptor pfd = ShizukuShell.getService().openFd((String) target)) {
                    FileOutputStream os = new FileOutputStream(new ParcelFileDescriptor.AutoCloseInputStream(pfd).getFD());
                    os.getChannel().truncate(0);
                    return Messages.writeFully(data, os);
                } catch (Exception e) {
                    return false;
                }
            default:
                try {
                    FileOutputStream os = new FileOutputStream((File) target);
                    return Messages.writeFully(data, os);
                } catch (Exception e) {
                    return false;
                }
            case 1:
                String shizukuHex = toHex(data);
                return runCommand("echo -n " + shizukuHex + " | xxd -r -p > " + quote((String) target));
        }
    }

    /**
     * Shell kinds ask dirname, kind 2 asks the service, and other kinds use File.getParent, which
     * returns null for a path with no parent.
     */
    @Override
    public final String getParent() {
        switch (kind) {
            case 0:
                Pair<Integer, String> result = LocalShell.run("dirname " + quote((String) target));
                // dirname ends its output with a newline, which is stripped; for example,
                // "/sdcard/a\n" for /sdcard/a/b.txt becomes "/sdcard/a".
                return result.second.replaceAll("[\\r\\n]+$", "");
            case 2:
                String path = null;
                try {
                    // A failed service call leaves path null, so callers such as renameTo and
                    // createWithParents must cope with null.
                    path = ShizukuShell.getService().getParent((String) target);
                } catch (Exception e) {
                }
                return path;
            default:
                return ((File) target).getParent();
            case 1:
                Pair<Integer, String> shizukuResult = ShizukuShell.run("dirname " + quote((String) target));
                return shizukuResult.second.replaceAll("[\\r\\n]+$", "");
        }
    }

    /**
     * Shell branches return full child paths, kind 2 returns the service's array as it is, and
     * File branches return bare names.
     */
    @Override
    public final String[] list() {
        switch (kind) {
            case 0:
                // List entries via ls; each name is joined to the directory path.
                if (!isDirectory()) return new String[0];
                // Same escaping as quote; the surrounding quotes are written into the command
                // itself.
                String esc = ((String) target).replace("'", "'\"'\"'");
                Pair<Integer, String> lr = LocalShell.run(
                        "ls -1A '" + esc + "' 2>/dev/null"
                );
                // A nonzero exit, missing output or blank output, as for an empty directory, all
                // give an empty array.
                if (lr.first != 0 || lr.second == null || lr.second.trim().isEmpty()) {
                    return new String[0];
                }
                // ls -1 prints one name per line; splitting on an optional CR keeps CRLF output
                // working, and the trim and empty check below drop blank lines.
                String[] lnames = lr.second.split("\\r?\\n");
                java.util.ArrayList<String> lout = new java.util.ArrayList<>();
                for (String nm : lnames) {
                    nm = nm.trim();
                    if (nm.isEmpty()) continue;
                    // A trailing slash goes through PathBuilder.concat; otherwise one slash is
                    // added, so /sdcard plus a.txt gives /sdcard/a.txt.
                    String child = ((String) target).endsWith("/")
                            ? PathBuilder.concat((String) target, nm)
                            : (String) target + "/" + nm;
                    lout.add(child);
                }
                return lout.toArray(new String[0]);
            case 2:
                try {
                    return ShizukuShell.getService().list((String) target);
                } catch (RemoteException e) {
                    return new String[0];
                }
            case 1:
                // List entries via Shizuku shell ls; each name is joined to the directory path.
                // The path is single-quoted so names with spaces stay intact.
                if (!isDirectory()) return new String[0];
                String shizukuEsc = ((String) target).replace("'", "'\"'\"'");
                Pair<Integer, String> r = ShizukuShell.run(
                        "ls -1A '" + shizukuEsc + "' 2>/dev/null"
                );
                if (r.first != 0 || r.second == null || r.second.trim().isEmpty()) {
                    return new String[0];
                }
                String[] names = r.second.split("\\r?\\n");
                java.util.ArrayList<String> out = new java.util.ArrayList<>();
                for (String n : names) {
                    n = n.trim();
                    if (n.isEmpty()) continue;
                    String child = ((String) target).endsWith("/")
                            ? PathBuilder.concat((String) target, n)
                            : (String) target + "/" + n;
                    out.add(child);
                }
                return out.toArray(new String[0]);
            // File.list gives names relative to the directory, not the joined paths that the shell
            // branches build.
            case 3:
                File file = (File) target;
                if (!file.isDirectory()) return new String[0];
                return file.list();
            default:
                File directory = (File) target;
                if (!directory.isDirectory()) return new String[0];
                return directory.list();
        }
    }

    /**
     * Counts the direct entries of a directory; a non-directory or any failure gives 0.
     */
    @Override
    public final int childCount() {
        switch (kind) {
            case 0:
                // Count entries via find | wc -l. Returns 0 on failure.
                if (!isDirectory()) return 0;
                String localDir = ((String) target).replace("'", "'\"'\"'");
                Pair<Integer, String> localResult = LocalShell.run(
                        "find '" + localDir + "' -mindepth 1 -maxdepth 1 2>/dev/null | wc -l"
                );
                if (localResult.first == 0 && localResult.second != null) {
                    // wc -l may pad its count with spaces, so the output is trimmed before
                    // parsing; "  3\n" gives 3, and unparsable text falls through to 0.
                    try { return Integer.parseInt(localResult.second.trim()); }
                    catch (NumberFormatException ignored) {}
                }
                return 0;
            case 2:
                try { return ShizukuShell.getService().getChildCount((String) target); }
                catch (Exception e) { return 0; }
            default:
                File file = (File) target;
                if (!file.isDirectory()) return 0;
                File[] files = file.listFiles();
                // listFiles can return null, which is counted as 0.
                return files != null ? files.length : 0;
            case 1:
                // Count via Shizuku shell: find -mindepth 1 -maxdepth 1 | wc -l
                // (-mindepth 1 excludes the directory itself; -maxdepth 1 keeps it non-recursive).
                if (!isDirectory()) return 0;
                String dir = ((String) target).replace("'", "'\"'\"'");
                Pair<Integer, String> sr = ShizukuShell.run(
                        "find '" + dir + "' -mindepth 1 -maxdepth 1 2>/dev/null | wc -l"
                );
                if (sr.first == 0 && sr.second != null) {
                    try { return Integer.parseInt(sr.second.trim()); }
                    catch (NumberFormatException ignored) {}
                }
                return 0;
        }
    }

    /**
     * Removes the target and anything below it; the shell kinds use rm -r and only its exit status
     * decides the result.
     */
    @Override
    public final boolean deleteAll() {
        switch (kind) {
            case 0:
                return runCommand("rm -r " + quote((String) target));
            case 2:
                boolean suc = false;
                try {
                    suc = ShizukuShell.getService().deleteRecursively((String) target);
                } catch (Exception e) {
                    suc = false;
                }
                return suc;
            default:
                return deleteRecursive((File) target);
            case 1:
                return runCommand("rm -r " + quote((String) target));
        }
    }

    /**
     * Shell kinds run mv with both paths quoted; the File branch relies on File.renameTo, whose
     * result depends on the platform and file system.
     */
    @Override
    public final boolean moveTo(String destination) {
        switch (kind) {
            case 0:
                return runCommand("mv " + quote((String) target) + " " + quote(destination));
            case 2:
                boolean moved = false;
                try {
                    moved = ShizukuShell.getService().rename((String) target, destination);
                } catch (Exception e) {
                    moved = false;
                }
                return moved;
            default:
                return ((File) target).renameTo(new File(destination));
            case 1:
                return runCommand("mv " + quote((String) target) + " " + quote(destination));
        }
    }

    /**
     * Shell kinds map the exit status of test -d; kind 2 treats a service exception as false.
     */
    @Override
    public final boolean isDirectory() {
        switch (kind) {
            case 0:
                return runCommand("test -d " + quote((String) target));
            case 2:
                boolean suc = false;
                try {
                    suc = ShizukuShell.getService().isDirectory((String) target);
                } catch (Exception e) {
                    suc = false;
                }
                return suc;
            default:
                return ((File) target).isDirectory();
            case 1:
                return runCommand("test -d " + quote((String) target));
        }
    }

    /**
     * Makes sure the parent directory exists before creating the file; for the shell kinds, touch
     * runs only when mkdir -p succeeds.
     */
    @Override
    public final boolean createWithParents() {
        switch (kind) {
            case 0:
                // getParent itself runs dirname through the same shell, so this branch issues
                // three commands.
                boolean localParentMade = runCommand("mkdir -p " + quote(getParent()));
                return localParentMade ? runCommand("touch " + quote((String) target)) : false;
            case 2:
                String servicePath = (String) target;
                boolean suc = false;
                try {
                    suc = ShizukuShell.getService().createWithParents(servicePath);
                    // The chmod result is ignored, and only the service's answer decides the
                    // return value.
                    ShizukuShell.run("chmod 666 " + quote(servicePath));
                } catch (Exception e) {
                    suc = false;
                }
                return suc;
            // Builds the parent through the one-argument constructor, so the same zero-width-space
            // rewrite applies, and mkdirs returns false when the directory already exists. That
            // return value is ignored; createFile alone decides the result.
            default:
                ((File) new ShellFile(((File) target).getParent()).target).mkdirs();
                return createFile();
            case 1:
                boolean shizukuParentMade = runCommand("mkdir -p " + quote(getParent()));
                return shizukuParentMade ? runCommand("touch " + quote((String) target)) : false;
        }
    }

    /**
     * Shell kinds use test -e, which succeeds for files and directories alike.
     */
    @Override
    public final boolean exists() {
        switch (kind) {
            case 0:
                return runCommand("test -e " + quote((String) target));
            case 2:
                boolean suc = false;
                try {
                    suc = ShizukuShell.getService().exists((String) target);
                } catch (Exception e) {
                    suc = false;
                }
                return suc;
            default:
                return ((File) target).exists();
            case 1:
                return runCommand("test -e " + quote((String) target));
        }
    }

    /**
     * Creates an empty file and opens its permissions; the result means both steps succeeded, not
     * only creation.
     */
    @Override
    public final boolean createFile() {
        switch (kind) {
            case 0:
                String localPath = (String) target;
                boolean localTouched = runCommand("touch " + quote(localPath));
                // Both commands are run before the && is evaluated, so chmod runs even when touch
                // fails.
                boolean localWritable = runCommand("chmod 666 " + quote(localPath));
                return localTouched && localWritable;
            case 2:
                String servicePath = (String) target;
                boolean suc = false;
                try {
                    suc = ShizukuShell.getService().createFile(servicePath);
                    ShizukuShell.run("chmod 666 " + quote(servicePath));
                } catch (Exception e) {
                    suc = false;
                }
                return suc;
            default:
                boolean created = false;
                File file = (File) target;
                try {
                    // createNewFile returns false for a file that already exists, so this branch
                    // reports false for an existing file even though the other branches report
                    // true.
                    boolean isNew = file.createNewFile();
                    // The second argument true limits each permission change to the owner.
                    boolean readable = file.setReadable(true, true);
                    boolean writable = file.setWritable(true, true);
                    boolean executable = file.setExecutable(true, true);
                    if (isNew && readable && writable && executable) created = true;
                    else created = false;
                } catch (IOException e) {}
                return created;
            case 1:
                String shizukuPath = (String) target;
                boolean shizukuTouched = runCommand("touch " + quote(shizukuPath));
                boolean shizukuWritable = runCommand("chmod 666 " + quote(shizukuPath));
                return shizukuTouched && shizukuWritable;
        }
    }

    /**
     * The shell branches run rm without -r, so they cannot remove a directory; File.delete removes
     * only files and empty directories.
     */
    @Override
    public final boolean delete() {
        switch (kind) {
            case 0:
                return runCommand("rm " + quote((String) target));
            case 2:
                boolean suc = false;
                try {
                    suc = ShizukuShell.getService().delete((String) target);
                } catch (Exception e) {
                    suc = false;
                }
                return suc;
            default:
                return ((File) target).delete();
            case 1:
                return runCommand("rm " + quote((String) target));
        }
    }

    @Override
    public final boolean isFile() {
        switch (kind) {
            case 0:
            case 1:
                return runCommand("test -f " + quote((String) target));
            case 2:
                try {
                    // Two service calls are made; a path that exists and is not a directory counts
                    // as a file.
                    return ShizukuShell.getService().exists((String) target)
                            && !ShizukuShell.getService().isDirectory((String) target);
                } catch (Exception e) {
                    return false;
                }
            default:
                return ((File) target).isFile();
        }
    }

    /**
     * Shell kinds use test -r, judged with the permissions of the process running the command.
     */
    @Override
    public final boolean canRead() {
        switch (kind) {
            case 0:
            case 1:
                return runCommand("test -r " + quote((String) target));
            case 2:
                try {
                    return ShizukuShell.getService().canRead((String) target);
                } catch (Exception e) {
                    return false;
                }
            default:
                return ((File) target).canRead();
        }
    }

    /**
     * Shell kinds use test -w, judged with the permissions of the process running the command.
     */
    @Override
    public final boolean canWrite() {
        switch (kind) {
            case 0:
            case 1:
                return runCommand("test -w " + quote((String) target));
            case 2:
                try {
                    return ShizukuShell.getService().canWrite((String) target);
                } catch (Exception e) {
                    return false;
                }
            default:
                return ((File) target).canWrite();
        }
    }

    /**
     * For example, with target /sdcard/a.txt and newName b.txt, this moves the target to
     * /sdcard/b.txt using the same backend.
     */
    @Override
    public final boolean renameTo(String newName) {
        // A new name in the same folder.
        return moveTo(getParent() + "/" + newName);
    }

    /**
     * The new directory goes under getPath(). The shell branches use mkdir without -p and
     * File.mkdir needs the parent to exist, while kind 2 calls the service's mkdirs.
     */
    @Override
    public final boolean createDirectory(String name) {
        String path = getPath() + "/" + name;
        switch (kind) {
            case 0:
            case 1:
                return runCommand("mkdir " + quote(path));
            case 2:
                try {
                    return ShizukuShell.getService().mkdirs(path);
                } catch (Exception e) {
                    return false;
                }
            default:
                return new File(path).mkdir();
        }
    }

    @Override
    public final String getPath() {
        // Kinds 0 to 2 hold the path String itself, and other kinds read it back from the File.
        return kind == 0 || kind == 1 || kind == 2 ? (String) target : ((File) target).getPath();
    }

    /**
     * The backend number FileAccess.create gives for this kind: 0 java.io, 2 Shizuku service,
     * 3 local su, 4 Shizuku shell.
     */
    @Override
    public final int getType() {
        // Shell kinds 0 and 1 report 3 and 4, so the returned number differs from kind for all
        // kinds except 2.
        switch (kind) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Deletes depth-first, so each directory is already empty by the time its own delete runs.
     */
    public static boolean deleteRecursive(File file) {
        if (file == null) return false;
        if (file.isDirectory()) {
            String[] children = file.list();
            // File.list returns null on an I/O error, which is treated as having no children.
            if (children == null) children = new String[0];
            for (int i = 0; i < children.length; i++) {
                File child = new File(file, children[i]);
                // A child's result is ignored, so only the final delete of this file decides the
                // return value.
                deleteRecursive(child);
            }
        }
        return file.delete();
    }

    // Wraps a path in single quotes for the shell, escaping embedded single quotes
    private static String quote(String path) {
        // Each embedded quote closes the quoted string, adds a double-quoted quote and reopens it;
        // it's becomes 'it'"'"'s'.
        return "'" + path.replace("'", "'\"'\"'") + "'";
    }

    /**
     * Because T is erased, the cast does nothing at run time, so a checked exception leaves
     * without being declared. The method never returns, and its return type only lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first; null data gives an empty
     * string.
     */
    public String toHex(byte[] data) {
        if (data == null) return "";
        String HEX_CHARS = "0123456789ABCDEF";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // The masks keep the sign from leaking in: byte -1 gives (0xFF & 0xF0) >> 4 = 15 and
            // 0xFF & 0x0F = 15, so "FF".
            sb.append(new StringBuilder(String.valueOf(HEX_CHARS.charAt((b & 0xF0) >> 4)))
                    .append(String.valueOf(HEX_CHARS.charAt(b & 0x0F))).toString());
        }
        return sb.toString();
    }
}
