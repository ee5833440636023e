/*
 * Displays profile values and account actions: onCreate inflates a layout, checks fifteen child
 * views in turn, builds a SettingsBinding from fourteen of them plus the root, and attaches click
 * listeners to the toolbar and five binding fields. refreshUserInfo copies avatar, nickname and id
 * from the shared ConfigHolder.config into the views and starts a request whose UserInfoCallback
 * gets this activity; it runs from onCreate and again in each onResume. A Tencent instance and a
 * QqAuthListener are created at the end of onCreate, and onActivityResult forwards login results
 * to that listener.
 */
package bom.game.tools.activities.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.activity.base.BaseActivity;

import game.tools.utils.Api;

import callbacks.UserInfoCallback;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;
import com.google.gson.internal.ActivityResultHandler;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.Tencent;

import app.action.AppConfig;
import app.action.ConfigHolder;

import app.account.handlers.QqAuthListener;
import app.account.handlers.UserInfoClickListener;

import app.overlay.model.SettingsBinding;

public class UserInfoActivity extends BaseActivity {

    public SettingsBinding binding;
    public QqAuthListener qqLoginListener;
    public Tencent tencent;
    /**
     * Final, so it is assigned once in the constructor; results of launches made through it go to
     * ActivityResultHandler(5, this).
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public final static int ZERO = 0;

    public UserInfoActivity() {
        // registerForActivityResult must be called before the activity reaches the STARTED state,
        // which registering during construction satisfies.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, new ActivityResultHandler(5, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, then used as the content view; the cast to
        // LinearLayout below requires that layout root type.
        View view = getLayoutInflater().inflate(2131427380, null, false);
        // missingId is updated before each lookup, so when one returns null the code after the
        // nested ifs reports the first missing view's id.
        int missingId = 2131231029;
        ImageView avatarView = (ImageView) StringDecoder.findViewById(view, 2131231029);
        if (avatarView != null) {
            missingId = 2131231047;
            LinearLayout activateMemberRow = (LinearLayout) StringDecoder.findViewById(view, 2131231047);
            if (activateMemberRow != null) {
                missingId = 2131231055;
                LinearLayout loginRow = (LinearLayout) StringDecoder.findViewById(view, 2131231055);
                if (loginRow != null) {
                    missingId = 2131231059;
                    LinearLayout logoutRow = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
                    if (logoutRow != null) {
                        missingId = 2131231068;
                        LinearLayout qqBindRow = (LinearLayout) StringDecoder.findViewById(view, 2131231068);
                        if (qqBindRow != null) {
                            missingId = 2131231069;
                            LinearLayout phoneBindRow = (LinearLayout) StringDecoder.findViewById(view, 2131231069);
                            if (phoneBindRow != null) {
                                missingId = 2131231076;
                                LinearLayout sixthRow = (LinearLayout) StringDecoder.findViewById(view, 2131231076);
                                if (sixthRow != null) {
                                    missingId = 2131231082;
                                    // This view is only checked for presence: it is not passed
                                    // into SettingsBinding, yet a missing one still ends onCreate
                                    // with the exception below.
                                    if ((LinearLayout) StringDecoder.findViewById(view, 2131231082) != null) {
                                        missingId = 2131231370;
                                        MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view,
                                                2131231370);
                                        if (toolbar != null) {
                                            missingId = 2131231386;
                                            TextView nicknameText = (TextView) StringDecoder.findViewById(view, 2131231386);
                                            if (nicknameText != null) {
                                                missingId = 2131231393;
                                                TextView userIdText = (TextView) StringDecoder.findViewById(view, 2131231393);
                                                if (userIdText != null) {
                                                    missingId = 2131231394;
                                                    TextView thirdText = (TextView) StringDecoder.findViewById(view, 2131231394);
                                                    if (thirdText != null) {
                                                        missingId = 2131231395;
                                                        TextView phoneText = (TextView) StringDecoder.findViewById(view,
                                                                2131231395);
                                                        if (phoneText != null) {
                                                            missingId = 2131231398;
                                                            TextView fifthText = (TextView) StringDecoder.findViewById(view,
                                                                    2131231398);
                                                            if (fifthText != null) {
                                                                missingId = 2131231406;
                                                                TextView sixthText = (TextView) StringDecoder.findViewById(view,
                                                                        2131231406);
                                                                if (sixthText != null) {
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    binding = new SettingsBinding(root, avatarView, activateMemberRow,
                                                                            loginRow, logoutRow, qqBindRow, phoneBindRow, sixthRow,
                                                                            toolbar, nicknameText, userIdText, thirdText, phoneText,
                                                                            fifthText, sixthText);
                                                                    setContentView(root);
                                                                    setImmersionStatusBar(binding.root);
                                                                    // The toolbar and four binding fields each get a
                                                                    // UserInfoClickListener built with this activity and
                                                                    // a different int from 0 to 4; layoutFour gets a
                                                                    // FinishClickListener instead.
                                                                    binding.toolbar.setNavigationOnClickListener(new UserInfoClickListener(this, 0));

                                                                    binding.layoutOne.setOnClickListener(new UserInfoClickListener(this, 1));
                                                                    binding.layoutTwo.setOnClickListener(new UserInfoClickListener(this, 2));

                                                                    binding.layoutThree.setOnClickListener(new UserInfoClickListener(this, 3));

                                                                    // Placed after the binding is built because
                                                                    // refreshUserInfo writes into its views; onResume
                                                                    // calls it again, so on first launch it runs twice
                                                                    // and starts two requests.
                                                                    refreshUserInfo();
                                                                    binding.layoutFour.setOnClickListener(new FinishClickListener(5, this));
                                                                    binding.layoutFive.setOnClickListener(new UserInfoClickListener(this, 4));
                                                                    // createInstance gets a string from StringDecoder,
                                                                    // the application context rather than the activity,
                                                                    // and the package name with a further string
                                                                    // appended; the result is kept in the tencent field.
                                                                    tencent = Tencent.createInstance(StringDecoder.ۦۗۥ(new byte[]{},
                                                                            new byte[]{}), this.getApplicationContext(),
                                                                            this.getPackageName()
                                                                            + StringDecoder.ۦۗۥ(new byte[]{},
                                                                            new byte[]{}));
                                                                    // Created after binding and tencent; this is the
                                                                    // listener onActivityResult hands to Tencent.
                                                                    qqLoginListener = new QqAuthListener(this, 1);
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
        // A required child view was not found in the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message is a string from StringDecoder followed by the resource name of missingId,
        // so the exception names the view absent from the layout.
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results whose request code equals Constants.REQUEST_LOGIN go to Tencent, delivered
        // to qqLoginListener; every result still reaches super, which is where the activity
        // dispatches results for launchers registered with registerForActivityResult, such as
        // resultLauncher.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads ConfigHolder.config each time the activity comes to the foreground, so values
        // changed while another screen was on top show on return.
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // config comes from a static holder read at call time, so the views show whatever it holds
        // at this moment.
        AppConfig config = ConfigHolder.config;
        // Glide.with(this) ties the image load to this activity's lifecycle, so the load is
        // dropped if the activity is destroyed before it completes.
        com.bumptech.glide.Glide.with(this).load(config.avatarUrl)
                .into(binding.imageView);
        binding.textOne.setText(config.nickname);
        binding.textTwo.setText(config.userId);
        // The request is sent after the stored values are shown, so the screen first displays
        // ConfigHolder.config and then whatever UserInfoCallback does with the response.
        Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new UserInfoCallback(29, this));

    }
}
