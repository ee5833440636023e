package app.account.handlers;

import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.UserInfoActivity;
import bom.game.tools.AppApplication;
import game.tools.utils.Api;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.overlay.state.ActivityState;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqLoginListener implements IUiListener {

    public final int mode;
    public final IUiListener listener;
    public final String firstValue;
    public final String secondValue;
    public final AlertDialog progressDialog;

    public QqLoginListener(IUiListener listener,
                           String first,
                           String second,
                           AlertDialog progressDialog,
                           int mode) {

        this.mode = mode;
        this.listener = listener;
        this.firstValue = first;
        this.secondValue = second;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onCancel() {

        IUiListener listener = this.listener;
        AlertDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqLoginListener2) listener).target);


                String msg = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{});

                loginActivity.getClass();

                Messages.showToast(loginActivity, msg);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).target);


                String msg2 = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{});

                userInfoActivity.getClass();

                Messages.showToast(userInfoActivity, msg2);
                break;
        }
    }

    @Override
    public void onComplete(Object obj) {

        IUiListener listener = this.listener;
        AlertDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                try {

                    JSONObject json = new JSONObject(String.valueOf(obj));
                    String openId = json.getString(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String accessToken = json.getString(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String msg2 = AppApplication.APP_ID;

                    Api
                            .CLIENT
                            .request(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}),
                            new ActivityState(this, openId, accessToken, 10));

                } catch (JSONException e) {

                    QqLoginListener2 listener2 = (QqLoginListener2) listener;

                    if (!((LoginActivity) listener2
                            .target).isFinishing() && !((LoginActivity) listener2.target)
                            .isDestroyed()) {

                        progressDialog.dismiss();
                    }

                    String msg = e.getMessage();

                    LoginActivity loginActivity = (LoginActivity) listener2.target;


                    loginActivity.getClass();

                    Messages.showToast(loginActivity, msg);
                }
                break;
            default:

                try {

                    JSONObject json = new JSONObject(String.valueOf(obj));
                    String openId = json.getString(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String accessToken = json.getString(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String msg3 = AppApplication.APP_ID;

                    Api
                            .CLIENT
                            .request(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}),
                            new ActivityState(this, accessToken, openId, 11));

                } catch (JSONException e) {

                    progressDialog.dismiss();

                    UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).target);

                    String msg = e.getMessage();


                    userInfoActivity.getClass();

                    Messages.showToast(userInfoActivity, msg);
                }
                break;
        }
    }

    @Override
    public void onError(UiError uiError) {

        IUiListener listener = this.listener;
        AlertDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqLoginListener2) listener).target);

                String str = uiError.errorMessage;


                loginActivity.getClass();

                Messages.showToast(loginActivity, str);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).target);

                String msg = uiError.errorMessage;


                userInfoActivity.getClass();

                Messages.showToast(userInfoActivity, msg);
                break;
        }
    }

    @Override
    public void onWarning(int code) {

        IUiListener listener = this.listener;
        AlertDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqLoginListener2) listener).target);

                String msg = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}) + code;


                loginActivity.getClass();

                Messages.showToast(loginActivity, msg);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).target);

                String msg2 = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}) + code;


                userInfoActivity.getClass();

                Messages.showToast(userInfoActivity, msg2);
                break;
        }
    }
}
