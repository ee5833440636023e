/*
 * Handles the two chained configuration requests made through Api.CLIENT for MainActivity,
 * choosing its behaviour by mode. In mode 0 it may record a server URL and then always starts the
 * mode-1 request with a new handler. In mode 1 it fills the activity's config from the returned
 * user object, then either registers with a Settings.Secure value, resumes a saved session, or
 * opens the frame screen, depending on values stored in MMKV. A mode-1 response can instead show
 * an update dialog or an error message. Any missing JSON key makes org.json throw JSONException,
 * ending processing at that point.
 */
package app.action;

import android.provider.Settings;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.MainActivity;
import game.tools.utils.ConfigCallback;
import game.tools.utils.Api;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseHandler implements ConfigCallback {
    /**
     * 0 selects the first request's behaviour; any other value is treated as the second request.
     */
    public final int mode;

    public final MainActivity activity;

    public ConfigResponseHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        // Both branches show the same dialog, so failures look identical in either mode.
        switch (this.mode) {
            case 0:
                MainActivity.showDialog(this.activity, message);
                return;
            default:
                MainActivity.showDialog(this.activity, message);
                return;
        }
    }

    @Override
    public final void fillParams(TreeMap params) {
        // Mode 0 sends no extra parameters; other modes add the app version, turned into a string
        // by concatenating it with an empty string.
        switch (this.mode) {
            case 0:
                break;
            default: {
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "" + Messages.getVersion(this.activity));
                break;
            }
        }
    }

    @Override
    public final void onResponse(JSONObject response) throws JSONException {
        switch (this.mode) {
            case 0: {
                // The server URL is stored only when the status field is 0, but the next request
                // is sent either way.
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                    this.activity.config.serverUrl = response.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                this.activity.binding.valueView.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                // Chains to the second stage; mode 1 makes this handler add the version parameter
                // in fillParams.
                Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new ConfigResponseHandler(this.activity, 1));
                return;
            }
            default: {
                int status = response.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                MainActivity activity = this.activity;
                if (status == 0) {
                    JSONObject user = response.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    activity.config.userId = user.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String nickname = user.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    AppConfig appConfig = activity.config;
                    appConfig.nickname = nickname;
                    appConfig.phone = user.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    // The server sends these flags as integers; only exactly 1 becomes true, so 0,
                    // 2 or any other value gives false.
                    appConfig.forceLogin = user.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
                    appConfig.debug = user.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
                    appConfig.title = user.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    appConfig.notice = user.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    activity.binding.valueView.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String loginTypeKey = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    MMKV mmkv = activity.mmkv;
                    // A stored login type of 0, which is also the default when nothing is stored,
                    // is treated as having no login yet.
                    int loginType = mmkv.decodeInt(loginTypeKey, 0);
                    if (loginType == 0) {
                        // This value is passed to CommandHandler in mode 0 to start a fresh
                        // request instead of resuming a saved session.
                        String deviceId = Settings.Secure.getString(activity.getContentResolver(), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new CommandHandler(this.activity, deviceId, 0));
                        return;
                    }
                    appConfig.loginType = loginType;
                    activity.binding.valueView.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    // Only when the stored flag is true is the saved session key loaded and sent;
                    // an absent key falls back to an empty string.
                    if (mmkv.decodeBool(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false)) {
                        String sessionKey = mmkv.decodeString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
                        appConfig.sessionKey = sessionKey;
                        Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new CommandHandler(this.activity, sessionKey, 1));
                        return;
                    }
                    // Reached when a login type exists but no session is being resumed.
                    activity.openFrameActivity();
                    return;
                }
                // A second integer field is checked when the first status was not 0; the value 1
                // leads to the update dialog.
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1) {
                    JSONObject update = response.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String updateText = update.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    boolean forced = update.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String downloadUrl = update.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    String updateTitle = update.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    activity.getClass();
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(activity);
                    messageDialogBuilder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + updateText + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    messageDialogBuilder.setTitle(updateTitle);
                    // A forced update makes the dialog non-cancelable, and the same flag is passed
                    // to the negative-button listener.
                    messageDialogBuilder.setCancelable(!forced);
                    messageDialogBuilder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new OpenScreenClickListener(activity, messageDialogBuilder, downloadUrl, 0));
                    messageDialogBuilder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener(activity, messageDialogBuilder, forced));
                    // Showing a dialog on a finishing activity can fail on Android, so the dialog
                    // is silently dropped in that case.
                    if (!activity.isFinishing()) {
                        messageDialogBuilder.show();
                        return;
                    }
                    return;
                }
                // Any other status shows the server's message string to the user.
                MainActivity.showDialog(activity, response.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                return;
            }
        }
    }
}
