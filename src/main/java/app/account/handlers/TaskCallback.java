/*
 * Serves one of two roles, chosen by the constructor. With four arguments it is a ConfigCallback
 * for a task request. In that role, fillParams sends the data id, user id, task id, a value that
 * depends on whether the activity's targetPackage is installed, and a counter kept in MMKV.
 * onResponse and onFailure then report the result and dismiss the progress dialog. With no
 * arguments it is a lock-guarded, least-recently-used cache of at most 75 CacheEntry items,
 * reached through findEntry and findOrCreate. The shared fields are cast to the type of the role
 * in use, so calling one role's methods on an instance built for the other throws
 * ClassCastException.
 */
package app.account.handlers;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.action.ConfigHolder;
import app.cache.CacheEntry;

import bom.game.tools.activities.normal.TaskActivity;
import game.tools.utils.ConfigCallback;
import game.tools.utils.DialogClickHandler;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.tencent.mmkv.MMKV;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import storage.CacheStore;

public final class TaskCallback implements ConfigCallback {
    /** 无参构造时为锁(findEntry/findOrCreate)，否则为任务 id(fillParams) */
    public final Serializable lockOrKey;
    /** 无参构造时为 CacheStore，否则为进度对话框 */
    public final Object extra;
    /** 无参构造时为 ArrayList&lt;CacheEntry&gt;，否则为 TaskActivity */
    public final Object listOrActivity;
    /** 无参构造时为最大条目数(75)，否则为数据 id */
    public final int sizeOrCode;

    /**
     * The progress dialog stored here is the one that both onFailure and onResponse dismiss.
     */
    public TaskCallback(TaskActivity activity, int mmkvDataId, String taskId, AlertDialog loadingDialog) {
        this.listOrActivity = activity;
        this.sizeOrCode = mmkvDataId;
        this.lockOrKey = taskId;
        this.extra = loadingDialog;
    }
    /**
     * The cap of 75 is read as maxSize in findOrCreate; the lock guards every access to the list.
     */
    public TaskCallback() {
        this.lockOrKey = new ReentrantLock();
        this.extra = new CacheStore();
        this.listOrActivity = new ArrayList<CacheEntry>();
        this.sizeOrCode = 75;
    }

    @Override
    public void onFailure(String message) {
        TaskActivity activity = (TaskActivity) listOrActivity;
        Messages.showToast(activity, message);
        ((AlertDialog) extra).dismiss();
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        String codeKey = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        // The data id is sent as a decimal string, so 5 becomes "5". The same number is also
        // appended to the MMKV key read below and removed in onResponse.
        int code = sizeOrCode;
        params.put(codeKey, "" + code);
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "" + ConfigHolder.config.userId);
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), (String) lockOrKey);

        String packageName = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        String value;
        PackageManager pm = ((TaskActivity) listOrActivity).getPackageManager();
        // Only whether getPackageInfo succeeds matters, since its result is discarded;
        // NameNotFoundException selects the second value.
        try {
            pm.getPackageInfo(((TaskActivity) listOrActivity).targetPackage, PackageManager.GET_ACTIVITIES);
            value = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        } catch (PackageManager.NameNotFoundException ignored) {
            value = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        }
        params.put(packageName, value);
        // decodeInt returns 2 when the key is missing. For data id 5 the key is the fixed prefix
        // followed by "5". After onResponse removes that key on success, the next read for that id
        // gives 2 again unless something writes it in between.
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "" + MMKV.mmkvWithID(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).decodeInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + code, 2));
    }

    /**
     * 在缓存中查找条目
     * @param key 缓存键
     * @return 缓存条目,不存在返回null
     */
    public CacheEntry findEntry(int key) {
        // The lock is reentrant, so findOrCreate can call this method while it already holds the
        // lock.
        ReentrantLock lock = ((ReentrantLock) lockOrKey);
        lock.lock();
        try {
            for (CacheEntry entry : ((ArrayList<CacheEntry>) listOrActivity)) {
                if (entry.key == key) {
                    CacheEntry target = entry;
                    ArrayList<CacheEntry> list = ((ArrayList<CacheEntry>) listOrActivity);
                    // 移到列表末尾(最近使用)
                    list.remove(target);
                    list.add(target);
                    return target;
                }
            }
            return null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 查找或创建缓存条目
     * @param key 缓存键
     * @return 缓存条目
     */
    public CacheEntry findOrCreate(int key) {
        // This first lookup takes and releases the lock on its own. Another thread may add the
        // same key before the lock below is taken, which is why the lookup is repeated under the
        // lock, so no key is ever added twice.
        CacheEntry entry = findEntry(key);// 先尝试查找
        if (entry == null) {// 不存在则创建新条目
            ReentrantLock lock = ((ReentrantLock) lockOrKey);
            lock.lock();
            try {
                entry = findEntry(key);// 加锁后再查一次
                // Returning inside try still runs the finally block, so the lock is released on
                // this path too.
                if (entry != null) return entry;
                entry = new CacheEntry();
                entry.key = key;
                entry.value = null;
                entry.timestamp = 0L;

                ArrayList<CacheEntry> list = ((ArrayList<CacheEntry>) listOrActivity);
                list.add(entry);

                int maxSize = sizeOrCode;
                // With the cap of 75, adding a 76th entry makes the size 76, and the loop removes
                // index 0 once, evicting the oldest entry.
                while (list.size() > maxSize && !list.isEmpty()) {
                    list.remove(0);  // 移除最旧的条目
                }
            } finally {
                lock.unlock();
            }
        }
        return entry;
    }

    @Override
    public void onResponse(JSONObject data) throws JSONException {
        // A missing or non-integer field throws JSONException out of onResponse before the dismiss
        // at the end is reached.
        int code = data.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        Activity activity = (TaskActivity) listOrActivity;
        if (code == 0) {
            // Removing the key resets the counter sent by fillParams to its default of 2 for this
            // data id.
            MMKV.mmkvWithID(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + sizeOrCode);
            String id = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            Messages.showToast(activity, id);
            ConfigHolder.config.vip = true;//激活
            (activity).finish();//结束
        } else if (data.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))// 是否显示弹窗
                == 1) {
            androidx.emoji2.text.MessageDialogBuilder dialog = new androidx.emoji2.text.MessageDialogBuilder(activity);
            dialog.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            dialog.setMessage(data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
            dialog.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(dialog, 6));
            dialog.show();
        } else {
            String id = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            Messages.showToast(activity, id);
        }
        ((AlertDialog) extra).dismiss();//关闭对话框
    }
}
