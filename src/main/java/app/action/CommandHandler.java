/*
 * Handles one network config request, with the mode set by type. fillParams adds request fields,
 * onResponse applies the reply, and onFailure handles errors. In mode 0 it sends key and the
 * device model. On a zero result code it saves the returned login type to the activity's config
 * and its MMKV store, then opens the frame activity; any other code shows a two-button dialog.
 * Every other mode copies account fields into config on success or clears stored entries on
 * failure, and then opens the frame activity in both cases.
 */
package app.action;

import android.os.Build;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.MainActivity;
import game.tools.utils.ConfigCallback;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves one request; key and type are fixed at construction, so one handler cannot
 * switch modes.
 */
public final class CommandHandler implements ConfigCallback {

    public final MainActivity activity;
    public final String key;
    public final int type;

    public CommandHandler(MainActivity activity, String key, int type) {
        this.type = type;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onFailure(String message) {
        final MainActivity activity = this.activity;

        // Mode 0 stops at a dialog and opens nothing, while every other mode shows a toast and
        // still moves on to the frame activity.
        switch (type) {
            case 0:
                MainActivity.showDialog(activity, message);
                break;
            default:
                Messages.showToast(activity, message);
                activity.openFrameActivity();
                break;
        }
    }

    @Override
    public void fillParams(TreeMap params) {
        // Mode 1 and any unlisted mode add no fields, so only mode 0 sends key and the device
        // model.
        switch (type) {
            case 0:
                params.put(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), key);
                params.put(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), Build.MODEL);
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        switch (type) {
            case 0:
                // getInt throws JSONException when the field is missing, and that exception
                // reaches the caller because onResponse declares it.
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {})) == 0) {
                    int responseType = response.getInt(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                    MainActivity activity = this.activity;
                    activity.config.loginType = responseType;
                    String typeKey = StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {});
                    // The login type goes both into the in-memory config and into the activity's
                    // MMKV store, so it is kept for later sessions.
                    activity.mmkv.encode(typeKey, responseType);
                    activity.openFrameActivity();
                } else {
                    final MainActivity activity;
                    // A second integer equal to 1 picks the dialog wired to listener modes 2 and
                    // 3; any other value picks the dialog wired to modes 4 and 5.
                    if (response.getInt(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {})) == 1) {
                        activity = this.activity;

                        MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
                        dialog.setTitle(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                        dialog.setMessage(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));

                        dialog.setPositiveButton(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), new MainDialogClickListener(activity, dialog, 2));
                        dialog.setNegativeButton(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), new MainDialogClickListener(activity, dialog, 3));
                        dialog.show();
                    } else {
                        activity = this.activity;

                        MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
                        dialog.setTitle(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                        dialog.setMessage(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));

                        dialog.setPositiveButton(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), new MainDialogClickListener(activity, dialog, 4));
                        dialog.setNegativeButton(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), new MainDialogClickListener(activity, dialog, 5));
                        dialog.show();
                    }
                }
                break;
            default:
                // This branch uses the default MMKV instance, while mode 0 writes through
                // activity.mmkv.
                final MMKV store = MMKV.defaultMMKV();
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {})) == 0) {
                    final String user = response.getString(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                    final String pass = response.getString(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                    final boolean isRemember = response.getBoolean(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));

                    final MainActivity activity = this.activity;
                    activity.config.loggedIn = true;
                    activity.config.account = user;
                    activity.config.pass = pass;
                    // The key passed to the constructor becomes the device id in config.
                    activity.config.deviceId = key;
                    activity.config.remember = isRemember;
                    // Stored value, or the default if none is saved
                    activity.config.token = store.getString(
                            StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}),
                            StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {})
                    );
                } else {
                    // A failed reply removes three stored entries before the server's message is
                    // shown.
                    store.remove(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                    store.remove(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));

                    store.remove(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));

                    final String message = response.getString(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
                    MainActivity activity = this.activity;
                    Messages.showToast(activity, message);
                }
                // This runs after both branches, so the frame activity opens even when the reply
                // reports failure.
                this.activity.openFrameActivity();
                break;
        }
    }
}
