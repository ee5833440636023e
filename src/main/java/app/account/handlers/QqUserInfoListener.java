/*
 * Receives the profile callback that QqAuthListener requests: mode 0 serves the login screen and
 * any other mode the user-info screen. The screen is reached by casting listener to QqAuthListener
 * and reading its target, so listener must be of that class with a matching target. On success it
 * reads two strings from the reply and passes them to an Api.CLIENT request, with an ActivityState
 * of kind 10 or 11 to handle the answer; the progress dialog stays open for that step. Cancel,
 * error and warning dismiss the dialog and show a toast on the matching screen.
 */
package app.account.handlers;

import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.UserInfoActivity;
import game.tools.utils.Api;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.overlay.state.ActivityState;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqUserInfoListener implements IUiListener {

    public final int mode;
    /**
     * listener is the QqAuthListener that created this object; its target is the only way this
     * class reaches the screen.
     */
    public final IUiListener listener;
    public final String openId;
    public final String accessToken;
    /**
     * This is the dialog QqAuthListener created; it is dismissed here on every outcome except a
     * successful onComplete, where it stays open for the next request.
     */
    public final AlertDialog progressDialog;

    public QqUserInfoListener(IUiListener listener,
                           String openId,
                           String accessToken,
                           AlertDialog progressDialog,
                           int mode) {

        this.mode = mode;
        this.listener = listener;
        this.openId = openId;
        this.accessToken = accessToken;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onCancel() {

        IUiListener listener = this.listener;
        AlertDialog progressDialog = this.progressDialog;

        switch (mode) {

            case 0:

                progressDialog.dismiss();

                LoginActivity loginActivity = (LoginActivity) (((QqAuthListener) listener).target);


                String msg = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{});

                loginActivity.getClass();

                Messages.showToast(loginActivity, msg);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqAuthListener) listener).target);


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
                    // These local openId and accessToken come from the profile reply and hide the
                    // fields with the same names.
                    String openId = json.getString(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    String accessToken = json.getString(StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{}));

                    // ActivityState gets this listener and the two strings in openId, accessToken
                    // order, with kind 10 for the login screen.
                    Api
                            .CLIENT
                            .request(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}),
                            new ActivityState(this, openId, accessToken, 10));

                } catch (JSONException e) {

                    QqAuthListener listener2 = (QqAuthListener) listener;

                    // On the login screen the dialog is dismissed only while the activity is
                    // neither finishing nor destroyed; the toast is shown either way.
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

                    Api
                            .CLIENT
                            .request(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}),
                            new ActivityState(this, accessToken, openId, 11));

                } catch (JSONException e) {

                    // On the user-info screen the dialog is dismissed without checking whether the
                    // activity is still alive.
                    progressDialog.dismiss();

                    UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqAuthListener) listener).target);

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

                LoginActivity loginActivity = (LoginActivity) (((QqAuthListener) listener).target);

                // The SDK's error text is shown as it is, with no prefix.
                String message = uiError.errorMessage;


                loginActivity.getClass();

                Messages.showToast(loginActivity, message);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqAuthListener) listener).target);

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

                LoginActivity loginActivity = (LoginActivity) (((QqAuthListener) listener).target);

                // The warning toast joins a fixed prefix and the numeric code, the same as in
                // QqAuthListener.
                String msg = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}) + code;


                loginActivity.getClass();

                Messages.showToast(loginActivity, msg);
                break;
            default:

                progressDialog.dismiss();

                UserInfoActivity userInfoActivity = (UserInfoActivity) (((QqAuthListener) listener).target);

                String msg2 = StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}) + code;


                userInfoActivity.getClass();

                Messages.showToast(userInfoActivity, msg2);
                break;
        }
    }
}
