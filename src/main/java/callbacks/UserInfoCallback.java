package callbacks;

import android.text.TextUtils;

import app.action.AppConfig;
import app.action.ConfigHolder;

import bom.game.tools.activities.normal.UserInfoActivity;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import game.tools.utils.ConfigCallback;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to a user info refresh (kind 29, user info screen). */
public final class UserInfoCallback implements ConfigCallback {
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoCallback(int kind, UserInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {
        if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
            JSONObject data = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            AppConfig config = ConfigHolder.config;
            config.vip = data.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
            config.phone = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            activity.binding.textThree.setText(data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
            activity.binding.textFour.setText(config.phone);
            activity.binding.layoutFive.setSelected(!TextUtils.isEmpty(config.phone));
            return;
        }
        Messages.showToast(activity, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onFailure(String message) {
        Messages.showToast(activity, message);
    }
}
