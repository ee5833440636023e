package app.action;

import android.os.Build;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

import bom.game.tools.MainActivity;
import game.tools.utils.ConfigCallback;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;

import com.tencent.mmkv.MMKV;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommandHandler implements ConfigCallback {

    public final MainActivity activity;
    public final String mode;
    public final int type;

    public CommandHandler(MainActivity activity, String mode, int type) {
        this.type = type;
        this.activity = activity;
        this.mode = mode;
    }

    private void reserved(TreeMap<String, String> params) {
    }

    @Override
    public void onFailure(String message) {
        final MainActivity activity = this.activity;

        switch (type) {
            case 0:
                MainActivity.showDialog(activity, message);
                break;
            default:
                u6e6u6d6u6e2_2.ۦۙۖ(activity, message);
                activity.openFrameActivity();
                break;
        }
    }

    @Override
    public void fillParams(TreeMap params) {
        switch (type) {
            case 0:
                params.put(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}), mode);
                params.put(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}), Build.MODEL);
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        switch (type) {
            case 0:
                if (response.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {})) == 0) {
                    int responseType = response.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                    MainActivity activity = this.activity;
                    activity.config.loginType = responseType;
                    String typeKey = u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {});
                            activity.mmkv.encode(typeKey, responseType);
                    activity.openFrameActivity();
                } else {
                    final MainActivity activity;
                    if (response.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {})) == 1) {
                        activity = this.activity;

                        u6e6u6d6u6d7_2 dialog = new u6e6u6d6u6d7_2(activity);
                        dialog.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                        dialog.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));

                        dialog.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}), new ActionClickListener(activity, dialog, 2));
                                dialog.ۦۘۛ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}), new ActionClickListener(activity, dialog, 3));
                        dialog.ۦۘۖ();
                    } else {
                        activity = this.activity;

                        u6e6u6d6u6d7_2 dialog = new u6e6u6d6u6d7_2(activity);
                        dialog.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                        dialog.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));

                        dialog.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}), new ActionClickListener(activity, dialog, 4));
                        dialog.ۦۘۛ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}), new ActionClickListener(activity, dialog, 5));
                                dialog.ۦۘۖ();
                    }
                }
                break;
            default:
                final MMKV store = MMKV.defaultMMKV();
                if (response.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {})) == 0) {
                    final String user = response.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                            final String pass = response.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                            final boolean isRemember = response.getBoolean(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));

                    final MainActivity activity = this.activity;
                    activity.config.loggedIn = true;
                    activity.config.account = user;
                    activity.config.pass = pass;
                    activity.config.deviceId = mode;
                    activity.config.remember = isRemember;
                    // Stored value, or the default if none is saved
                    activity.config.token = store.getString(
                            u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}),
                            u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {})
                    );
            } else {
                    store.remove(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                    store.remove(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));

                    store.remove(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));

                    final String message = response.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[] {}, new byte[] {}));
                    MainActivity activity = this.activity;
                    u6e6u6d6u6e2_2.ۦۙۖ(activity, message);
                }
                this.activity.openFrameActivity();
                break;
        }
    }
}
