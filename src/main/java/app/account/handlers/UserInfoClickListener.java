/*
 * Handles taps on the user info screen, with the index chosen at construction. Index 0 closes the
 * screen, and 1 and 2 open the activation and login screens through navigateTo. Index 3 logs out:
 * it clears the login fields in ConfigHolder.config and removes three entries from the default
 * MMKV store before closing. Any other index opens the login screen for a result, but only while
 * layoutFive is not selected.
 */
package app.account.handlers;

import android.content.Intent;
import android.view.View;

import app.action.AppConfig;
import app.action.ConfigHolder;

import bom.game.tools.activities.normal.ActivateMemberActivity;
import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.UserInfoActivity;

import com.bumptech.glide.StringDecoder;

import com.tencent.mmkv.MMKV;

/**
 * 用户信息页面点击监听器
 * 处理：返回、激活会员、登录、退出登录、未勾选时打开登录页面
 */
public final class UserInfoClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3, negatives included, goes to the default branch.
     */
    public final int index;
    public final UserInfoActivity activity;
    public UserInfoClickListener(UserInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserInfoActivity userInfoActivity = activity;
        switch (index) {
            case 0: // back - 返回
                userInfoActivity.finish();
                break;
            case 1: { // activateMember - 打开激活会员页面
                userInfoActivity.navigateTo(ActivateMemberActivity.class);
            }
            break;
            case 2: { // goToLogin - 跳转到登录页面
                userInfoActivity.navigateTo(LoginActivity.class);
            }
            break;
            case 3: { // logout - 清除登录信息并关闭页面
                // Clearing ConfigHolder.config changes the logged-out state seen by other screens
                // at once. The three MMKV entries are removed in the same step so the stored
                // values and the in-memory config do not disagree.
                AppConfig cfg = ConfigHolder.config;
                cfg.loggedIn = false;
                cfg.account = null;
                cfg.vip = false;
                cfg.token = null;
                cfg.nickname = null;
                cfg.phone = null;

                MMKV kv = MMKV.defaultMMKV();
                kv.remove(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}));
                kv.remove(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}));
                kv.remove(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}));
                
                userInfoActivity.finish();
            }
            break;
            default: { // 未勾选时禁用该控件并打开登录页面
                // This reads the selected state, not a checked state. When layoutFive is already
                // selected, the tap does nothing.
                boolean checked = userInfoActivity.binding.layoutFive.isSelected();
                if (!checked) {
                    View btn = userInfoActivity.binding.layoutFive;
                    // A disabled view gets no further clicks, so repeated taps cannot launch the
                    // login screen twice while this one is pending.
                    btn.setEnabled(false);
                    Intent intent = new Intent(userInfoActivity, LoginActivity.class);
                    intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true);
                    // The login screen is launched through resultLauncher rather than navigateTo,
                    // so its result comes back to UserInfoActivity; the extra is set to true.
                    userInfoActivity.resultLauncher.launch(intent);
                }
            }
            break;
        }
    }

}
