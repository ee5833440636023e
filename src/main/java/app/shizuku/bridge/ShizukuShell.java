/*
 * Runs shell commands through Shizuku and binds a Shizuku user service that provides a
 * FileService. Text commands share one long-lived remote shell whose streams sit in static fields
 * guarded by a single lock. Byte commands start a fresh process on each call, under the same lock.
 * ShizukuServiceConnection publishes the service into the volatile fileService field, which
 * getService reads after asking for a bind if none is found.
 */
package app.shizuku.bridge;

import android.content.ComponentName;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import bom.library.ultra.file.impl.ShizukuFileService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.locks.ReentrantLock;

import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuRemoteProcess;

import storage.AccessController;
import storage.FileService;

public abstract class ShizukuShell
{
	public static final ShizukuServiceConnection connection = new ShizukuServiceConnection();
	public static final Shizuku.UserServiceArgs serviceArgs = new Shizuku.UserServiceArgs(new ComponentName(AccessController.INSTANCE.app.getPackageName(), ShizukuFileService.class.getName()))
			.version(1).daemon(true).debuggable(false).processNameSuffix("ultra_service");
	
	public volatile static FileService fileService;

	public static ShizukuRemoteProcess process = null;
	public static DataOutputStream writer = null;
	public static BufferedReader reader = null;
	public static final ReentrantLock lock = new ReentrantLock();
	
	public static boolean isAvailable() {
		// Shizuku must answer a ping, and versions before 11 skip the permission check; newer ones
		// need a result of 0, which is PERMISSION_GRANTED.
		return Shizuku.pingBinder() && (Shizuku.isPreV11() || Shizuku.checkSelfPermission() == 0);
	}
	
	public static void startProcess() {
		ReentrantLock lock = ShizukuShell.lock;
		try {
			lock.lockInterruptibly();

			// newProcess is reached by reflection and invoked with a one-element command array and
			// null environment and directory.
			Method newProcess = Shizuku.class.getDeclaredMethod("newProcess"
						, new Class[]{String[].class, String[].class, String.class});
			newProcess.setAccessible(true);
			process = (ShizukuRemoteProcess) newProcess.invoke(null, new Object[]{new String[]{""}, null, null});
			writer = new DataOutputStream(process.getOutputStream());
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		} catch (Exception e) {
			Log.e("TAG", "newProcess: " + e.getMessage());
			e.printStackTrace();
		} finally {
			lock.unlock();
		}
	}
	
	public static void bindService() {
		if (Shizuku.getVersion() < 10) return;
		Shizuku.bindUserService(serviceArgs, connection);
	}

	@Nullable
	public static FileService getService() {
		// Binding completes asynchronously, so the result can still be null until
		// onServiceConnected runs.
		if (!isServiceBound()) bindService();
		return fileService;
	}
	
	public static boolean isServiceBound() {
		return Shizuku.getVersion() > 11 && Shizuku.peekUserService(serviceArgs, connection) != -1;
	}
	
	public static Pair<Integer, String> run(String command) {
		ReentrantLock lock = ShizukuShell.lock;
		try {
			lock.lockInterruptibly();
			// startProcess takes the same lock again, which ReentrantLock allows for the thread
			// that already holds it.
			if (process == null) startProcess();
			writer.writeBytes(command);
			// Two marker lines follow the command: the first carries the exit status and the
			// second ends the read loop. For example, output "ok", then "|<<exitCode:0|", then
			// "|<<exitWait|" gives (0, "ok\n").
			writer.writeBytes("\necho \"|<<exitCode:$?|\"");
			writer.writeBytes("\necho \"|<<exitWait|\"\n");
			writer.flush();
			String line;
			StringBuilder stringBuilder = new StringBuilder();
			int exitCode = -1;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("|<<exitCode:")) {
					try {
						// Drops the prefix and the trailing '|', leaving only the digits.
						exitCode = Integer.parseInt(line.substring("|<<exitCode:".length(), line.length() - 1));
					} catch (Exception e) {
						exitCode = -1;
					}
					continue;
				} else if (line.equals("|<<exitWait|")) break;
				stringBuilder.append(line).append("\n");
			}
			return new Pair(exitCode, stringBuilder.toString());
		} catch (Exception e) {
			return new Pair(-1, e.toString());
		} finally {
			lock.unlock();
		}
	}

	@WorkerThread
	public static byte[] runForBytes(String command) {
		ReentrantLock lock = ShizukuShell.lock;
		try {
			lock.lockInterruptibly();
			Method newProcess = Shizuku.class.getDeclaredMethod("newProcess"
						, new Class[]{String[].class, String[].class, String.class});
			newProcess.setAccessible(true);
			ShizukuRemoteProcess process = (ShizukuRemoteProcess) newProcess.invoke(null, new Object[]{new String[]{""}, null, null});
			OutputStream outputStream = process.getOutputStream();
			// The appended exit ends the shell after the command, so the read loop below reaches
			// end of stream.
			outputStream.write((command + "\nexit\n").getBytes());
			outputStream.flush();
			outputStream.close();
			InputStream inputStream = process.getInputStream();
			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = 0;
			while ((read = inputStream.read(buffer)) > 0) {
				byteArray.write(buffer, 0, read);
			}
			byteArray.close();
			inputStream.close();
			process.destroy();
			return byteArray.toByteArray();
		} catch (Exception e) {
			Log.e("TAG", "executeCommandByte: " + e.getMessage());
			// On any exception the caller gets an empty array rather than null.
			return new byte[0];
		} finally {
			lock.unlock();
		}
	}
	}
