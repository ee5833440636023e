/*
 * Handles the login screen's buttons, with one listener per action selected by index, all working
 * on the LoginActivity's view binding. Indexes 1 and 2 toggle the phone and email tabs, and the
 * selected state of those tabs later decides which request index 3 sends. Index 3 validates the
 * account, password and code, then posts to Api.CLIENT with a handler that owns a new progress
 * dialog. Index 4 sends a request for the entered account when the selected label matches a fixed
 * string, index 5 opens a link, and any other index starts a login through the activity's tencent
 * object.
 */
package app.account.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.LoginEditorHolder;

import bom.game.tools.activities.normal.LoginActivity;
import game.tools.utils.Api;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import app.overlay.state.ActivityState;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    // Selects which of the login screen's actions this listener performs.
    public final int index;

    public LoginClickListener(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (index) {
            case 0: {
                // In auto-login mode the result is set explicitly, so the caller's
                // onActivityResult gets result code 0 (RESULT_CANCELED) with an empty, non-null
                // Intent rather than null data.
                if (loginActivity.isAutoLogin) {
                    loginActivity.setResult(0, new Intent());
                }
                loginActivity.finish();
                break;
            }
            case 1: {
                // Tapping the phone tab flips it. When it is already selected, it hides the phone
                // container, shows the email tab and deselects itself; otherwise it does the
                // reverse. The selected flag is the state case 3 reads.
                if (loginActivity.binding.phoneTab.isSelected()) {
                    loginActivity.binding.phoneLabel.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneContainer.setVisibility(View.GONE);
                    loginActivity.binding.phoneTab.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.emailTab.setVisibility(View.VISIBLE);
                    loginActivity.binding.loginButton.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneTab.setSelected(false);
                }
                else {
                    loginActivity.binding.phoneLabel.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneContainer.setVisibility(View.VISIBLE);
                    loginActivity.binding.phoneTab.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.emailTab.setVisibility(View.GONE);
                    loginActivity.binding.loginButton.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneTab.setSelected(true);
                }
                break;
            }
            case 2: {
                // This mirrors case 1 for the email tab: selecting it hides the phone tab and
                // deselecting shows it again. Because a selected tab hides the other one, these
                // taps never leave both tabs selected.
                if (loginActivity.binding.emailTab.isSelected()) {
                    loginActivity.binding.phoneLabel.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneContainer.setVisibility(View.GONE);
                    loginActivity.binding.emailInput.setHint(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.emailTab.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneTab.setVisibility(View.VISIBLE);
                    loginActivity.binding.loginButton.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.emailTab.setSelected(false);
                }
                else {
                    loginActivity.binding.phoneLabel.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneContainer.setVisibility(View.VISIBLE);
                    loginActivity.binding.emailInput.setHint(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.emailTab.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.phoneTab.setVisibility(View.GONE);
                    loginActivity.binding.loginButton.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.emailTab.setSelected(true);
                }
                break;
            }
            case 3: {
                // The button is disabled first to block repeat taps. Every validation failure
                // below re-enables it, while the paths that send a request leave it disabled.
                loginActivity.binding.loginButton.setEnabled(false);
                String account;
                String password;
                String code;
                account = loginActivity.binding.accountInput.getText().toString();
                password = loginActivity.binding.passwordInput.getText().toString();
                code = loginActivity.binding.codeInput.getText().toString();
                // An empty account or password stops here with a toast. The code field is checked
                // only later, and only when a tab is selected.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    Messages.showToast(loginActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.loginButton.setEnabled(true); return;
                }
                // StringDecoder.isAccount decides whether the account's format is accepted; a
                // rejected value also re-enables the button.
                if (!StringDecoder.isAccount(account)) {
                    Messages.showToast(loginActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    loginActivity.binding.loginButton.setEnabled(true); return;
                }
                // The phone tab is checked first, then the email tab, otherwise a plain
                // account-and-password request is sent. For example, with the phone tab selected
                // and isAutoLogin true the handler gets mode 0, with isAutoLogin false it gets
                // mode 2, and the email tab always gives mode 1.
                if (loginActivity.binding.phoneTab.isSelected()) {
                    if (!TextUtils.isEmpty(code)) {
                        if (loginActivity.isAutoLogin) {
                            Api.CLIENT.request(
                                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    new LoginResponseHandler(
                                            loginActivity,
                                            account,
                                            password,
                                            code,
                                            loginActivity.createProgressDialog(),
                                            0
                                    )
                            );
                        }
                        else {
                            Api.CLIENT.request(
                                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    new LoginResponseHandler(
                                            loginActivity,
                                            account,
                                            password,
                                            code,
                                            loginActivity.createProgressDialog(),
                                            2
                                    )
                            );
                        }
                    }
                    else {
                        Messages.showToast(loginActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        loginActivity.binding.loginButton.setEnabled(true);
                    }
                }
                else {
                    if (loginActivity.binding.emailTab.isSelected()) {
                        if (!TextUtils.isEmpty(code)) {
                            Api.CLIENT.request(
                                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    new LoginResponseHandler(
                                            loginActivity,
                                            account,
                                            password,
                                            code,
                                            loginActivity.createProgressDialog(),
                                            1
                                    )
                            );
                        }
                        else {
                            Messages.showToast(loginActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                            loginActivity.binding.loginButton.setEnabled(true);
                        }
                    }
                    else {
                        // Password-only login fills a LoginEditorHolder by assigning its fields
                        // rather than through a constructor. It carries the activity, account,
                        // password and progress dialog, but not the code.
                        LoginEditorHolder loginRequest = new LoginEditorHolder();
                        loginRequest.first = loginActivity;
                        loginRequest.account = account;
                        loginRequest.second = password;
                        loginRequest.third = loginActivity.createProgressDialog();
                        Api.CLIENT.request(
                                StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                loginRequest
                        );
                    }
                }
                break;
            }
            case 4: {
                // The request is sent only when the selected label's text equals one fixed string;
                // any other label makes this tap do nothing.
                String label = loginActivity.binding.selectedLabel.getText().toString();
                if (label.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    String account = loginActivity.binding.accountInput.getText().toString();
                    if (TextUtils.isEmpty(account)) {
                        Messages.showToast(loginActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    }
                    else if (StringDecoder.isAccount(account)) {
                        // Only the account is needed on this path; the password and code fields
                        // are not read, and the login button is left untouched.
                        Api.CLIENT.request(
                                StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                new ActivityState(loginActivity, account, loginActivity.createProgressDialog(), 9)
                        );
                    }
                    else {
                        Messages.showToast(loginActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    }
                }
                break;
            }
            case 5: {
                Messages.openLink(
                        loginActivity,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                ); break;
            }
            // Any index above 5, or any negative index, ends here, passing the activity's
            // qqListener as the callback for the login result.
            default: {
                loginActivity.tencent.login(
                        loginActivity,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        loginActivity.qqListener
                ); break;
            }
        }
    }
}
