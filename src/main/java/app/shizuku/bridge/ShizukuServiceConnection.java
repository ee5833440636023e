/*
 * Receives the file-service binder from Shizuku, publishes it in ShizukuShell.fileService and
 * clears that field again on disconnect.
 */
package app.shizuku.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import bom.library.ultra.file.impl.ShizukuFileService;

import storage.FileService;
import storage.FileServiceProxy;

public final class ShizukuServiceConnection
        implements ServiceConnection
{
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// A null or dead binder leaves the previously published fileService unchanged.
		if (service != null && service.pingBinder()) {
			IInterface iface = service.queryLocalInterface("bom.library.ultra.file.IShizukuFileService");
			// use the local implementation if present, otherwise wrap the remote binder
			FileService fs;
			// An in-process binder gives the implementation directly, while a cross-process one is
			// wrapped in a proxy that forwards calls to the remote binder.
			if (iface != null && iface instanceof FileService) {
				fs = (FileService) iface;
			} else {
				FileServiceProxy proxy = new FileServiceProxy();
				fs = proxy;
				proxy.remote = service;
			}
			ShizukuShell.fileService = fs;
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		ShizukuShell.fileService = null;
	}

}
