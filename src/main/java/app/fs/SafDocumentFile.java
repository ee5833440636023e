package app.fs;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Messages;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import storage.AccessController;
import storage.FileAccess;

/**
 * The SAF backend: reaches the path through the persisted document-tree grant on Android/data/<package>
 * (or on Android\u200b/data, as FileAccess.hasTreePermission checks).
 */
public final class SafDocumentFile extends FileAccess {

    public final String path;

    public SafDocumentFile(String path) {
        this.path = path;
    }

    /** Walks from the granted tree down to this path; with create, makes what is missing. */
    private DocumentFile find(boolean create) {
        String root = Environment.getExternalStorageDirectory().getPath() + "/";
        String[] parts = (path.startsWith(root) ? path.substring(root.length()) : path).split("/");
        boolean escaped = FileAccess.hasAndroidDataFiles();
        String tree = escaped ? "Android\u200b/data" : "Android/data/" + parts[2];
        Uri treeUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + tree);
        DocumentFile file = DocumentFile.fromTreeUri(AccessController.INSTANCE.app, treeUri);
        for (int i = escaped ? 2 : 3; i < parts.length && file != null; i++) {
            DocumentFile child = file.findFile(parts[i]);
            if (child == null && create) {
                child = i == parts.length - 1
                        ? file.createFile("application/octet-stream", parts[i])
                        : file.createDirectory(parts[i]);
            }
            file = child;
        }
        return file;
    }

    private static ContentResolver resolver() {
        return AccessController.INSTANCE.app.getContentResolver();
    }

    @Override
    public boolean exists() {
        return find(false) != null;
    }

    @Override
    public boolean isFile() {
        DocumentFile file = find(false);
        return file != null && file.isFile();
    }

    @Override
    public boolean isDirectory() {
        DocumentFile file = find(false);
        return file != null && file.isDirectory();
    }

    @Override
    public boolean canRead() {
        DocumentFile file = find(false);
        return file != null && file.canRead();
    }

    @Override
    public boolean canWrite() {
        DocumentFile file = find(false);
        return file != null && file.canWrite();
    }

    @Override
    public byte[] readBytes() {
        try {
            InputStream in = resolver().openInputStream(find(false).getUri());
            return Messages.readFully(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean writeBytes(byte[] data) {
        DocumentFile file = find(true);
        try {
            return file != null && Messages.writeFully(data, resolver().openOutputStream(file.getUri(), "wt"));
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String[] list() {
        DocumentFile file = find(false);
        if (file == null || !file.isDirectory()) {
            return new String[0];
        }
        DocumentFile[] children = file.listFiles();
        String[] names = new String[children.length];
        for (int i = 0; i < children.length; i++) {
            names[i] = children[i].getName();
        }
        return names;
    }

    @Override
    public int childCount() {
        return list().length;
    }

    @Override
    public boolean renameTo(String newName) {
        DocumentFile file = find(false);
        return file != null && file.renameTo(newName);
    }

    @Override
    public boolean moveTo(String target) {
        return exists() && new SafDocumentFile(target).writeBytes(readBytes()) && delete();
    }

    @Override
    public boolean delete() {
        DocumentFile file = find(false);
        return file != null && file.delete();
    }

    /** Deleting a document deletes what it holds. */
    @Override
    public boolean deleteAll() {
        return delete();
    }

    @Override
    public boolean createDirectory(String name) {
        DocumentFile file = find(false);
        return file != null && file.createDirectory(name) != null;
    }

    @Override
    public boolean createWithParents() {
        return find(true) != null;
    }

    @Override
    public boolean createFile() {
        return find(true) != null;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getParent() {
        return new File(path).getParent();
    }

    /** The backend number FileAccess.create gives for SAF. */
    @Override
    public int getType() {
        return 1;
    }
}
