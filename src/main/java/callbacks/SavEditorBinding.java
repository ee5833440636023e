package callbacks;

import android.text.TextUtils;

import app.action.AppConfig;
import app.action.ConfigHolder;

import bom.game.tools.activities.normal.UserInfoActivity;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;

import game.tools.utils.ConfigCallback;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to a user info refresh (kind 29, user info screen). */
public final class SavEditorBinding implements ConfigCallback {
    public final int kind;
    public final UserInfoActivity activity;

    public SavEditorBinding(int kind, UserInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        params.put(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {
        if (json.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
            JSONObject data = json.getJSONObject(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
            AppConfig config = ConfigHolder.config;
            config.vip = data.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
            config.phone = data.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
            activity.binding.textThree.setText(data.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})));
            activity.binding.textFour.setText(config.phone);
            activity.binding.layoutFive.setSelected(!TextUtils.isEmpty(config.phone));
            return;
        }
        u6e6u6d6u6e2_2.ۦۙۖ(activity, json.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onFailure(String message) {
        u6e6u6d6u6e2_2.ۦۙۖ(activity, message);
    }
}
