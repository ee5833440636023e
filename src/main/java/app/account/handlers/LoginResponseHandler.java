/*
 * Callback for the login screen's network requests, holding the credentials and the progress
 * dialog captured when the request started. fillParams writes the username, an MD5 hash of the
 * password and the code into the request parameters. The reply then reaches onResponse or
 * onFailure, and each of these dismisses the dialog, shows a toast and re-enables the login button
 * so the user can try again. The mode decides only what a status of 0 does in onResponse: mode 0
 * returns RESULT_OK and finishes, mode 1 clicks the email tab, and any other mode clicks the phone
 * tab.
 */
package app.account.handlers;

import android.app.Activity;
import android.content.Intent;

import bom.game.tools.activities.normal.LoginActivity;
import game.tools.utils.ConfigCallback;

import androidx.appcompat.app.AlertDialog;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseHandler implements ConfigCallback {
    /**
     * Only onResponse acts differently per mode; fillParams and onFailure give the same result for
     * every value.
     */
    public final int mode;
    public final LoginActivity activity;
    public final String username;
    public final AlertDialog dialog;
    public final String password;
    public final String code;

    public LoginResponseHandler(LoginActivity activity, String username, String password, String code, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(String error) {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        // All three branches are the same, so a failure always dismisses the dialog, shows the
        // error text as given and re-enables the button, whatever the mode.
        switch (mode) {
            case 0:
                dialog.dismiss();
                com.bumptech.glide.Messages.showToast(activity, error);
                activity.binding.loginButton.setEnabled(true);
                return;

            case 1:
                dialog.dismiss();
                com.bumptech.glide.Messages.showToast(activity, error);
                activity.binding.loginButton.setEnabled(true);
                return;

            default:
                dialog.dismiss();
                com.bumptech.glide.Messages.showToast(activity, error);
                activity.binding.loginButton.setEnabled(true);
                return;
        }
    }

    @Override
    public void fillParams(TreeMap params) {
        int mode = this.mode;
        String username = this.username;
        String password = this.password;
        String code = this.code;
        switch (mode) {
            case 0:
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]), username);
                // Only the password is hashed before it goes into the map; the username and the
                // code go in as given.
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]),
                        com.bumptech.glide.StringDecoder.md5(password));
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]), code);
                return;

            case 1:
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]), username);
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]),
                        com.bumptech.glide.StringDecoder.md5(password));
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]), code);
                return;

            default:
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]), username);
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]),
                        com.bumptech.glide.StringDecoder.md5(password));
                params.put(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]), code);
                return;
        }
    }

    @Override
    public void onResponse(JSONObject result) throws JSONException {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                // A status of 0 counts as success. getInt throws JSONException if the field is
                // missing or not numeric; that exception leaves onResponse after the dialog is
                // dismissed but before the toast and before the button is re-enabled.
                if (result.getInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0])) == 0) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    // finish does not stop this method, so the message toast below still shows and
                    // the button is re-enabled on the finishing activity.
                    activity.finish();
                }
                // The message is read and shown whether or not the status was 0, so the server's
                // text is seen on both success and failure.
                String message = result.getString(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                com.bumptech.glide.Messages.showToast(activity, message);
                activity.binding.loginButton.setEnabled(true);
                return;

            case 1:
                dialog.dismiss();
                if (result.getInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0])) == 0) {
                    // callOnClick runs the email tab's own click listener, as if the user had
                    // tapped it.
                    activity.binding.emailTab.callOnClick();
                }
                String message2 = result.getString(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                com.bumptech.glide.Messages.showToast(activity, message2);
                activity.binding.loginButton.setEnabled(true);
                return;

            default:
                dialog.dismiss();
                if (result.getInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0])) == 0) {
                    // Same success handling as mode 1, but it runs the phone tab's click listener
                    // instead.
                    activity.binding.phoneTab.callOnClick();
                }
                String message3 = result.getString(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                com.bumptech.glide.Messages.showToast(activity, message3);
                activity.binding.loginButton.setEnabled(true);
                return;
        }
    }
}
