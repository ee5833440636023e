// Stand-in for the QQ SDK's user-info call (com.tencent.connect), which no registry serves. It answers the
// listener at once with a profile made up from the token, in the SDK's reply shape.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        try {
            JSONObject reply = new JSONObject();
            reply.put("ret", 0);
            reply.put("msg", "");
            reply.put("nickname", "QQ " + token.getOpenId());
            reply.put("figureurl_qq_2", "");
            // Calls the listener before returning, while the SDK replies later, after its network
            // request.
            listener.onComplete(reply);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }
}
