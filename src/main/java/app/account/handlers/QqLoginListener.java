package app.account.handlers;

import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.UserInfoActivity;
import game.tools.utils.Constants;
import game.tools.utils.Dispatcher;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.overlay.state.ActivityState;

import dialog.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqLoginListener implements IUiListener {

    public final int mode;
    public final IUiListener listener;
    public final String firstValue;
    public final String secondValue;
    public final ProgressDialog progressDialog;

    public QqLoginListener(IUiListener listener,
                           String first,
                           String second,
                           ProgressDialog progressDialog,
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
        ProgressDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqLoginListener2) listener).activity);

                int j = LoginActivity.REQUEST_CODE;

                String msg = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{});

                loginActivity.getClass();

                u6e6u6d6u6e2_2.ۦۙۖ(loginActivity, msg);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).activity);

                int i = UserInfoActivity.REQUEST_CODE;

                String msg2 = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{});

                userInfoActivity.getClass();

                u6e6u6d6u6e2_2.ۦۙۖ(userInfoActivity, msg2);
                break;
        }
    }

    @Override
    public void onComplete(Object obj) {

        IUiListener listener = this.listener;
        ProgressDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                try {

                    JSONObject json = new JSONObject(String.valueOf(obj));
                    String openId = json.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String accessToken = json.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String msg2 = Constants.APP_ID;

                    Dispatcher
                            .instance
                            .register(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{}),
                            new ActivityState(this, openId, accessToken, 10));

                } catch (JSONException e) {

                    QqLoginListener2 listener2 = (QqLoginListener2) listener;

                    if (!((LoginActivity) listener2
                            .activity).isFinishing() && !((LoginActivity) listener2.activity)
                            .isDestroyed()) {

                        progressDialog.dismiss();
                    }

                    String msg = e.getMessage();

                    LoginActivity loginActivity = (LoginActivity) listener2.activity;

                    int n = LoginActivity.REQUEST_CODE;

                    loginActivity.getClass();

                    u6e6u6d6u6e2_2.ۦۙۖ(loginActivity, msg);
                }
                break;
            default:

                try {

                    JSONObject json = new JSONObject(String.valueOf(obj));
                    String openId = json.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String accessToken = json.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String msg3 = Constants.APP_ID;

                    Dispatcher
                            .instance
                            .register(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{}),
                            new ActivityState(this, accessToken, openId, 11));

                } catch (JSONException e) {

                    progressDialog.dismiss();

                    UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).activity);

                    String msg = e.getMessage();

                    int k = UserInfoActivity.REQUEST_CODE;

                    userInfoActivity.getClass();

                    u6e6u6d6u6e2_2.ۦۙۖ(userInfoActivity, msg);
                }
                break;
        }
    }

    @Override
    public void onError(UiError uiError) {

        IUiListener listener = this.listener;
        ProgressDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqLoginListener2) listener).activity);

                String str = uiError.errorMessage;

                int j = LoginActivity.REQUEST_CODE;

                loginActivity.getClass();

                u6e6u6d6u6e2_2.ۦۙۖ(loginActivity, str);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).activity);

                String msg = uiError.errorMessage;

                int i = UserInfoActivity.REQUEST_CODE;

                userInfoActivity.getClass();

                u6e6u6d6u6e2_2.ۦۙۖ(userInfoActivity, msg);
                break;
        }
    }

    @Override
    public void onWarning(int code) {

        IUiListener listener = this.listener;
        ProgressDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqLoginListener2) listener).activity);

                String msg = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{}) + code;

                int j = LoginActivity.REQUEST_CODE;

                loginActivity.getClass();

                u6e6u6d6u6e2_2.ۦۙۖ(loginActivity, msg);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqLoginListener2) listener).activity);

                String msg2 = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{}) + code;

                int i = UserInfoActivity.REQUEST_CODE;

                userInfoActivity.getClass();

                u6e6u6d6u6e2_2.ۦۙۖ(userInfoActivity, msg2);
                break;
        }
    }
}
