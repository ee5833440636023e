/*
 * Runs a login screen with account fields, tabs, an agreement card and an optional QQ sign-in, and
 * records a successful login. onCreate inflates a layout and checks fifteen views in a fixed
 * order, throwing a NullPointerException naming the first one that is missing. When all are
 * present, it builds a LoginHolder, wires LoginClickListener instances numbered 0 to 5, and then
 * branches on a boolean intent extra. In auto mode the QQ entry, both sections and the agreement
 * card are hidden, and the phone tab is clicked programmatically. Otherwise a Tencent instance and
 * a QqAuthListener are created, and onActivityResult later forwards QQ login results to that
 * listener. onLoginSuccess writes the session into ConfigHolder.config and MMKV, then closes the
 * activity.
 */
package bom.game.tools.activities.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.connect.common.Constants;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import app.action.ConfigHolder;

import app.activity.base.BaseActivity;

import app.account.handlers.QqAuthListener;
import app.account.handlers.LoginClickListener;

import app.overlay.model.LoginHolder;

public class LoginActivity extends BaseActivity {
    public LoginHolder binding;
    /**
     * Set from the intent in onCreate; when true, tencent and qqListener are never created and
     * stay null.
     */
    public boolean isAutoLogin;

    /**
     * Created only on the non-auto path in onCreate.
     */
    public Tencent tencent;
    /**
     * Receives the QQ login result that onActivityResult passes to Tencent.onActivityResultData,
     * so it must exist before a QQ login is started.
     */
    public QqAuthListener qqListener;

    /**
     * Static and takes the activity explicitly. All six values go into the in-memory
     * ConfigHolder.config, but only the nickname, a true flag and the openId are written to
     * default MMKV storage. The tokens and the remember flag are held in memory only.
     */
    public static void onLoginSuccess(LoginActivity activity, String openId, String token, String payToken, String nickName, boolean remember) {
        var config = ConfigHolder.config;
        var mmkv = MMKV.defaultMMKV();
        config.loggedIn = true;
        config.accessToken = token;
        config.payToken = payToken;
        config.nickname = nickName;
        config.remember = remember;
        config.openId = openId;
        // Each key comes from StringDecoder; the later reads must use the same keys to find these
        // values.
        mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), nickName);
        mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true);
        mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), openId);
        // Called last, so the config and storage writes happen before the screen closes.
        activity.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with the QQ login request code go to the Tencent SDK. Every result,
        // including those, then still reaches the superclass.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427366, null, false);
        // Holds the id of the current lookup, so the error path after the nested checks names
        // exactly the view that was missing.
        int missingId = 2131230826;
        Button loginButton = (Button) StringDecoder.findViewById(view, missingId);
        if (loginButton != null) {
            missingId = 2131230893;
            CardView firstCard = (CardView) StringDecoder.findViewById(view, missingId);
            if (firstCard != null) {
                missingId = 2131230894;
                CardView secondCard = (CardView) StringDecoder.findViewById(view, missingId);
                if (secondCard != null) {
                    missingId = 2131230938;
                    TextInputEditText accountInput = (TextInputEditText) StringDecoder.findViewById(view, missingId);
                    if (accountInput != null) {
                        missingId = 2131230940;
                        TextInputEditText passwordInput = (TextInputEditText) StringDecoder.findViewById(view, missingId);
                        if (passwordInput != null) {
                            missingId = 2131230941;
                            TextInputEditText codeInput = (TextInputEditText) StringDecoder.findViewById(view, missingId);
                            if (codeInput != null) {
                                missingId = 2131231002;
                                // This LinearLayout is required to exist but is not kept or passed
                                // to LoginHolder.
                                if ((LinearLayout) StringDecoder.findViewById(view, missingId) != null) {
                                    missingId = 2131231035;
                                    ImageView qqLoginButton = (ImageView) StringDecoder.findViewById(view, missingId);
                                    if (qqLoginButton != null) {
                                        missingId = 2131231252;
                                        RelativeLayout phoneContainer = (RelativeLayout) StringDecoder.findViewById(view, missingId);
                                        if (phoneContainer != null) {
                                            missingId = 2131231363;
                                            TextInputLayout emailInput = (TextInputLayout) StringDecoder.findViewById(view, missingId);
                                            if (emailInput != null) {
                                                missingId = 2131231370;
                                                MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, missingId);
                                                if (toolbar != null) {
                                                    missingId = 2131231402;
                                                    TextView phoneLabel = (TextView) StringDecoder.findViewById(view, missingId);
                                                    if (phoneLabel != null) {
                                                        missingId = 2131231404;
                                                        TextView phoneTab = (TextView) StringDecoder.findViewById(view, missingId);
                                                        if (phoneTab != null) {
                                                            missingId = 2131231408;
                                                            TextView emailTab = (TextView) StringDecoder.findViewById(view, missingId);
                                                            if (emailTab != null) {
                                                                missingId = 2131231409;
                                                                TextView selectedLabel = (TextView) StringDecoder.findViewById(view, missingId);
                                                                if (selectedLabel != null) {
                                                                    missingId = 2131231417;
                                                                    TextView agreementText = (TextView) StringDecoder.findViewById(view, missingId);
                                                                    if (agreementText != null) {
                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                        // Built only after all fifteen lookups have
                                                                        // succeeded; before that, binding stays null.
                                                                        binding = new LoginHolder(rootView, loginButton, firstCard, secondCard,
                                                                                accountInput, passwordInput, codeInput, qqLoginButton, phoneContainer,
                                                                                emailInput, toolbar, phoneLabel, phoneTab, emailTab,
                                                                                selectedLabel, agreementText);
                                                                        setContentView(rootView);
                                                                        // The immersive status bar is applied to the
                                                                        // toolbar, not to the root view.
                                                                        setImmersionStatusBar(binding.toolbar);
                                                                        // Each listener gets this activity plus a number
                                                                        // from 0 to 5; number 6 is added later, and only for
                                                                        // the QQ button on the non-auto path.
                                                                        binding.toolbar.setNavigationOnClickListener(new LoginClickListener(this, 0));
                                                                        binding.phoneTab.setOnClickListener(new LoginClickListener(this, 1));
                                                                        binding.emailTab.setOnClickListener(new LoginClickListener(this, 2));
                                                                        binding.loginButton.setOnClickListener(new LoginClickListener(this, 3));
                                                                        binding.selectedLabel.setOnClickListener(new LoginClickListener(this, 4));
                                                                        binding.cardAgreement.setOnClickListener(new LoginClickListener(this, 5));
                                                                        // The extra defaults to false, so an intent without
                                                                        // it takes the QQ-enabled path.
                                                                        isAutoLogin = getIntent().getBooleanExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
                                                                        if (isAutoLogin) {
                                                                            binding.qqLoginButton.setVisibility(View.GONE);
                                                                            binding.sectionA.setVisibility(View.GONE);
                                                                            binding.sectionB.setVisibility(View.GONE);
                                                                            binding.cardAgreement.setVisibility(View.GONE);
                                                                            binding.phoneTab.callOnClick();
                                                                            binding.phoneTab.setVisibility(View.GONE);
                                                                        } else {
                                                                            // The application context is passed in, and the
                                                                            // third argument is the package name with a
                                                                            // StringDecoder suffix appended.
                                                                            tencent = Tencent.createInstance(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), getApplicationContext(), getPackageName() + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                                                            // Created before the QQ button is wired, so
                                                                            // qqListener is set by the time a result can reach
                                                                            // onActivityResult.
                                                                            qqListener = new QqAuthListener(this, 0);
                                                                            binding.qqLoginButton.setOnClickListener(new LoginClickListener(this, 6));
                                                                            // Set to VISIBLE explicitly, so the non-auto state
                                                                            // does not depend on the layout's defaults.
                                                                            binding.sectionA.setVisibility(View.VISIBLE);
                                                                            binding.sectionB.setVisibility(View.VISIBLE);
                                                                            binding.cardAgreement.setVisibility(View.VISIBLE);
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        // The missing view's resource name is appended to a prefix returned by StringDecoder.
        throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
