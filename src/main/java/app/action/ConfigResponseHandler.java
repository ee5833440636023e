package app.action;

import android.provider.Settings;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.MainActivity;
import game.tools.utils.ConfigCallback;
import game.tools.utils.PermissionDialogBuilder;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseHandler implements ConfigCallback {
    public final int mode;

    public final MainActivity activity;

    public ConfigResponseHandler(MainActivity monitorActivity, int i) {
        this.mode = i;
        this.activity = monitorActivity;
    }

    @Override
    public final void onFailure(String str) {
        switch (this.mode) {
            case 0:
                MainActivity.showDialog(this.activity, str);
                return;
            default:
                MainActivity.showDialog(this.activity, str);
                return;
        }
    }

    @Override
    public final void fillParams(TreeMap map) {
        switch (this.mode) {
            case 0:
                break;
            default: {
                map.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "" + Messages.getVersion(this.activity));
                break;
            }
        }
    }

    @Override
    public final void onResponse(JSONObject jSONObject) throws JSONException {
        switch (this.mode) {
            case 0: {
                if (jSONObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                    this.activity.config.serverUrl = jSONObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                this.activity.binding.valueView.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                PermissionDialogBuilder.CONSTANTS.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new ConfigResponseHandler(this.activity, 1));
                return;
            }
            default: {
                int mode = jSONObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                MainActivity activity = this.activity;
                if (mode == 0) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    activity.config.userId = jSONObject2.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String nickname = jSONObject2.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    AppConfig appConfig = activity.config;
                    appConfig.nickname = nickname;
                    appConfig.phone = jSONObject2.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    appConfig.forceLogin = jSONObject2.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
                    appConfig.debug = jSONObject2.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
                    appConfig.title = jSONObject2.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    appConfig.notice = jSONObject2.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    activity.binding.valueView.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String decode = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    MMKV mmkv = activity.mmkv;
                    int i = mmkv.decodeInt(decode, 0);
                    if (i == 0) {
                        String string = Settings.Secure.getString(activity.getContentResolver(), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        PermissionDialogBuilder.CONSTANTS.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new CommandHandler(this.activity, string, 0));
                        return;
                    }
                    appConfig.loginType = i;
                    activity.binding.valueView.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    if (mmkv.decodeBool(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false)) {
                        String decodeString = mmkv.decodeString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
                        appConfig.sessionKey = decodeString;
                        PermissionDialogBuilder.CONSTANTS.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new CommandHandler(this.activity, decodeString, 1));
                        return;
                    }
                    activity.openFrameActivity();
                    return;
                }
                if (jSONObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1) {
                    JSONObject jSONObject3 = jSONObject.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String string2 = jSONObject3.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    boolean z2 = jSONObject3.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String string3 = jSONObject3.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String string4 = jSONObject3.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    activity.getClass();
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
                    messageDialogBuilder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + string2 + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    messageDialogBuilder.setTitle(string4);
                    messageDialogBuilder.setCancelable(!z2);
                    messageDialogBuilder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new OpenScreenClickListener((Object) activity, (Object) messageDialogBuilder, (Object) string3, 0));
                    messageDialogBuilder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener(activity, messageDialogBuilder, z2));
                    if (!activity.isFinishing()) {
                        messageDialogBuilder.show();
                        return;
                    }
                    return;
                }
                MainActivity.showDialog(activity, jSONObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                return;
            }
        }
    }
}
