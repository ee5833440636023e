/*
 * Receives the QQ login callbacks for two screens: kind 0 serves LoginActivity and any other kind
 * UserInfoActivity, so target must be the matching class or the casts fail. On a reply with status
 * 0 it reads an open id and access token, stores them in the activity's Tencent instance and asks
 * for the user's profile, passing a QqUserInfoListener that carries the progress dialog and the
 * same kind. Cancel, error and warning only show a toast; on the user-info screen every callback
 * first re-enables layoutFour so the login control can be used again.
 */
package app.account.handlers;

import android.util.Log;

import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.UserInfoActivity;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.activity.base.BaseActivity;
import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqAuthListener implements IUiListener {

    public final int kind;
    public final BaseActivity target;

    public QqAuthListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        BaseActivity host = this.target;
        switch (kind) {
            case 0: {
                LoginActivity self = (LoginActivity) host;
                Messages.showToast(self, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            default: {
                UserInfoActivity self = (UserInfoActivity) host;
                self.binding.layoutFour.setEnabled(true);
                Messages.showToast(self, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }

    @Override
    public final void onComplete(Object obj) {
        BaseActivity host = this.target;
        switch (kind) {
            case 0: {
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                LoginActivity self = (LoginActivity) host;
                // The progress dialog is created before parsing, so every path below dismisses it
                // except the success path, which hands it to QqUserInfoListener to dismiss later.
                AlertDialog dialog = self.createProgressDialog();
                try {
                    // The reply object is turned into text and parsed; a parse error or a missing
                    // key throws and is caught below.
                    JSONObject json = new JSONObject(String.valueOf(obj));
                    // Only status 0 continues; any other value dismisses the dialog and shows a
                    // fixed toast.
                    if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                        String openId = json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        String accessToken = json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        self.tencent.setOpenId(openId);
                        // The second argument to setAccessToken is a third value read from the
                        // same reply.
                        self.tencent.setAccessToken(accessToken, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                        QQToken qqToken = self.tencent.getQQToken();
                        UserInfo userInfo = new UserInfo(self.getApplicationContext(), qqToken);
                        userInfo.getUserInfo(new QqUserInfoListener(this, openId, accessToken, dialog, 0));
                        return;
                    }
                    dialog.dismiss();
                    Messages.showToast(self, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    return;
                } catch (Exception e) {
                    dialog.dismiss();
                    Messages.showToast(self, e.getMessage());
                    return;
                }
            }
            default: {
                UserInfoActivity self = (UserInfoActivity) host;
                self.binding.layoutFour.setEnabled(true);
                // layoutFour is re-enabled here, as in all four callbacks for this screen.
                AlertDialog dialog = self.createProgressDialog();
                try {
                    JSONObject json = new JSONObject(String.valueOf(obj));
                    if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                        String openId2 = json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        String accessToken2 = json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        self.tencent.setOpenId(openId2);
                        self.tencent.setAccessToken(accessToken2, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                        QQToken qqToken2 = self.tencent.getQQToken();
                        UserInfo userInfo2 = new UserInfo(self.getApplicationContext(), qqToken2);
                        userInfo2.getUserInfo(new QqUserInfoListener(this, openId2, accessToken2, dialog, 1));
                        return;
                    }
                    // On the user-info screen a non-zero status only dismisses the dialog, with no
                    // toast, and then leaves the switch.
                    dialog.dismiss();
                } catch (JSONException e2) {
                    dialog.dismiss();
                    Messages.showToast(self, e2.getMessage());
                    return;
                }
            }
        }
    }

    @Override
    public final void onError(UiError uiError) {
        BaseActivity host = this.target;
        switch (kind) {
            case 0: {
                String errorMessage = uiError.errorMessage;
                LoginActivity self = (LoginActivity) host;
                Messages.showToast(self, errorMessage);
                return;
            }
            default: {
                UserInfoActivity self2 = (UserInfoActivity) host;
                self2.binding.layoutFour.setEnabled(true);
                Messages.showToast(self2, uiError.errorMessage);
                return;
            }
        }
    }

    @Override
    public final void onWarning(int code) {
        BaseActivity host = this.target;
        switch (kind) {
            case 0: {
                // The warning toast joins a fixed prefix and the numeric code.
                String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + code;
                LoginActivity self = (LoginActivity) host;
                Messages.showToast(self, message);
                return;
            }
            default: {
                UserInfoActivity self2 = (UserInfoActivity) host;
                self2.binding.layoutFour.setEnabled(true);
                Messages.showToast(self2, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + code);
                return;
            }
        }
    }
}
