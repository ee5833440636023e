/*
 * Client-side Binder proxy for FileService. Each call packs the interface token and its string
 * arguments into a pooled Parcel and sends them over remote under a per-method transaction code.
 * It then rethrows any exception the service reported and decodes the reply into a boolean, int,
 * string, string array or descriptor. FileService's default methods, such as deleteRecursively and
 * createFile, are built from these calls, so each of those costs one or more round trips.
 */
package storage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Proxy implementation for the Shizuku File Service.
 * Communicates with the remote service binder interface to perform privileged file operations.
 * Implements the {@link FileService} interface.
 */
public final class FileServiceProxy implements FileService {
    /**
     * Binder of the remote service, assigned from outside because no constructor sets it. Every
     * method calls transact on it, so any call made while it is null throws NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        // Returns the binder that every transaction below goes through.
        return this.remote;
    }

    @Override
    public final boolean isDirectory(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal the descriptor the service checks on receipt. The same string
            // is repeated in every method, so changing it in one place breaks only that call.
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            // The transaction code picks the remote method and must match the service's numbering.
            // Flags 0 make this a blocking two-way call, so the reply is filled when transact
            // returns.
            this.remote.transact(7, data, reply, 0);
            // This must come before reading the result: it rethrows an exception the service
            // wrote, and without it readInt would read the exception header as the answer.
            reply.readException();
            // Booleans come back as ints, and any non-zero value counts as true.
            return reply.readInt() != 0;
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean canWrite(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean exists(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean rename(String oldPath, String newPath) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(oldPath);
            // The two paths are written in the order the service reads them: old path first, then
            // new path.
            data.writeString(newPath);
            this.remote.transact(18, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getCanonicalPath(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean delete(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean canRead(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int getMode(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(20, data, reply, 0);
            reply.readException();
            // The mode int is returned as received, with no conversion to a boolean.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean mkdirs(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String[] list(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(19, data, reply, 0);
            reply.readException();
            // createStringArray gives null when the service wrote a null array.
            // FileService.getChildCount and deleteRecursively both check for null before using the
            // result.
            return reply.createStringArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final ParcelFileDescriptor openFd(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("bom.library.ultra.file.IShizukuFileService");
            data.writeString(path);
            this.remote.transact(22, data, reply, 0);
            reply.readException();
            // A leading int flags whether a descriptor follows. A 0 yields null, which
            // FileService.createFile treats as failure; otherwise the descriptor is read from the
            // rest of the reply. The caller owns the returned descriptor and must close it, as
            // createFile does.
            return reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
