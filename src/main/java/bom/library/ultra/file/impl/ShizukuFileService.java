package bom.library.ultra.file.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import storage.FileService;

/**
 * The Shizuku user service: runs in the host's process with its rights and serves file operations
 * on the descriptor and transaction codes that FileServiceProxy sends.
 */
public class ShizukuFileService extends Binder implements FileService {

    public static final String DESCRIPTOR = "bom.library.ultra.file.IShizukuFileService";

    public ShizukuFileService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public String getCanonicalPath(String path) throws RemoteException {
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public boolean mkdirs(String path) {
        return new File(path).mkdirs();
    }

    @Override
    public boolean rename(String oldPath, String newPath) {
        return new File(oldPath).renameTo(new File(newPath));
    }

    @Override
    public boolean exists(String path) {
        return new File(path).exists();
    }

    @Override
    public boolean canRead(String path) {
        return new File(path).canRead();
    }

    @Override
    public boolean canWrite(String path) {
        return new File(path).canWrite();
    }

    @Override
    public boolean delete(String path) {
        return new File(path).delete();
    }

    @Override
    public boolean isDirectory(String path) {
        return new File(path).isDirectory();
    }

    @Override
    public int getMode(String path) throws RemoteException {
        try {
            return Os.stat(path).st_mode;
        } catch (ErrnoException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public String[] list(String path) {
        return new File(path).list();
    }

    @Override
    public ParcelFileDescriptor openFd(String path) throws RemoteException {
        try {
            return ParcelFileDescriptor.open(new File(path),
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        } catch (FileNotFoundException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < 2 || code > 22) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String path = data.readString();
        switch (code) {
            case 2: return replyBoolean(reply, mkdirs(path));
            case 3: return replyBoolean(reply, canRead(path));
            case 6: return replyBoolean(reply, exists(path));
            case 7: return replyBoolean(reply, isDirectory(path));
            case 8: return replyBoolean(reply, delete(path));
            case 11: return replyBoolean(reply, canWrite(path));
            case 18: return replyBoolean(reply, rename(path, data.readString()));
            case 10: {
                String canonical = getCanonicalPath(path);
                reply.writeNoException();
                reply.writeString(canonical);
                return true;
            }
            case 19: {
                String[] names = list(path);
                reply.writeNoException();
                reply.writeStringArray(names);
                return true;
            }
            case 20: {
                int mode = getMode(path);
                reply.writeNoException();
                reply.writeInt(mode);
                return true;
            }
            case 22: {
                ParcelFileDescriptor fd = openFd(path);
                reply.writeNoException();
                if (fd == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    fd.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static boolean replyBoolean(Parcel reply, boolean value) {
        reply.writeNoException();
        reply.writeInt(value ? 1 : 0);
        return true;
    }
}
