/*
 * Builds a navigation-drawer screen from a layout and keeps its header in step with the shared
 * account config. onCreate inflates the layout and looks up each required child view in a fixed
 * order. It wraps them in a DrawerBinding, gives each clickable view a NavigationClickListener
 * told apart by an index from 0 to 7, starts a background thread task and posts a second task to
 * the toolbar. onResume reads ConfigHolder.config on every resume to fill the avatar, name and
 * member status, and sends an Api request when the user is logged in. onKeyDown makes the back key
 * finish the activity only on a second press within two seconds.
 */
package bom.game.tools.activities.normal;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.SwitchTaskRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import game.tools.utils.Api;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.action.AppConfig;
import app.action.ConfigHolder;

import app.adapter.GameListAdapter;

import app.activity.base.BaseActivity;

import androidx.core.content.ContextCompat;

import app.account.handlers.AppListCallback;
import app.account.handlers.NavigationClickListener;

import app.overlay.model.DrawerBinding;

import badge.BadgeView;

public class FrameActivity extends BaseActivity {

    public GameListAdapter primaryAdapter;
    public GameListAdapter secondaryAdapter;
    /**
     * Null until onCreate finds every view; onResume and the click listeners reach the views only
     * through this binding, so onCreate must finish first.
     */
    public DrawerBinding binding;
    public BadgeView navigationBadge;
    public BadgeView listItemBadge;
    /**
     * Starts at zero, so the first back press takes the toast branch: the current epoch time minus
     * zero is far above 2000 ms.
     */
    public long lastBackPressTime = 0L;                             // 记录上一次返回按钮按下的时间
    /**
     * A blank final constant, so the static block below must assign it exactly once.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class setup must run before the layout is inflated and views are bound.
        super.onCreate(savedInstanceState);
        // 加载布局并逐个查找子视图，缺少任意一个时抛出异常
        View view = getLayoutInflater().inflate(2131427362, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // Holds the id of the view being looked up at each step, so a null lookup leaves the
        // failing id here for the exception below. For example, if the third lookup returns null,
        // missingId is still 2131231058 and that id's resource name goes into the message.
        int missingId = 2131231012;
        // Each lookup is null-checked before the next one, so the first missing view stops the
        // chain and the later ids are never searched.
        ImageView avatarView = (ImageView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231012);
        if (avatarView != null) {
            missingId = 2131231029;
            ImageView closeDrawerButton = (ImageView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231029);
            if (closeDrawerButton != null) {
                missingId = 2131231058;
                LinearLayout contentLayout = (LinearLayout) com.bumptech.glide.StringDecoder.findViewById(view, 2131231058);
                if (contentLayout != null) {
                    missingId = 2131231062;
                    LinearLayout aboutItem = (LinearLayout) com.bumptech.glide.StringDecoder.findViewById(view, 2131231062);
                    if (aboutItem != null) {
                        missingId = 2131231080;
                        LinearLayout listItem = (LinearLayout) com.bumptech.glide.StringDecoder.findViewById(view, 2131231080);
                        if (listItem != null) {
                            missingId = 2131231082;
                            LinearLayout helpItem = (LinearLayout) com.bumptech.glide.StringDecoder.findViewById(view, 2131231082);
                            if (helpItem != null) {
                                missingId = 2131231122;
                                MaterialCardView settingsCard = (MaterialCardView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231122);
                                if (settingsCard != null) {
                                    missingId = 2131231123;
                                    MaterialCardView accountCard = (MaterialCardView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231123);
                                    if (accountCard != null) {
                                        missingId = 2131231124;
                                        MaterialCardView toolsCard = (MaterialCardView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231124);
                                        if (toolsCard != null) {
                                            missingId = 2131231125;
                                            MaterialCardView loadingCard = (MaterialCardView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231125);
                                            if (loadingCard != null) {
                                                missingId = 2131231185;
                                                NestedScrollView scrollView = (NestedScrollView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231185);
                                                if (scrollView != null) {
                                                    missingId = 2131231255;
                                                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231255);
                                                    if (recyclerView != null) {
                                                        missingId = 2131231370;
                                                        MaterialToolbar toolbar = (MaterialToolbar) com.bumptech.glide.StringDecoder.findViewById(view, 2131231370);
                                                        if (toolbar != null) {
                                                            missingId = 2131231398;
                                                            TextView userNameView = (TextView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231398);
                                                            if (userNameView != null) {
                                                                missingId = 2131231399;
                                                                LinearLayout memberLayout = (LinearLayout) com.bumptech.glide.StringDecoder.findViewById(view, 2131231399);
                                                                if (memberLayout != null) {
                                                                    missingId = 2131231405;
                                                                    TextView memberStatusView = (TextView) com.bumptech.glide.StringDecoder.findViewById(view, 2131231405);
                                                                    if (memberStatusView != null) {
                                                                        // The inflated root is passed twice because the same
                                                                        // DrawerLayout is both the root view and the drawer.
                                                                        binding = new DrawerBinding(drawerLayout, drawerLayout,
                                                                                avatarView, closeDrawerButton, contentLayout, aboutItem, listItem,
                                                                                helpItem, settingsCard, accountCard, toolsCard, loadingCard,
                                                                                scrollView, recyclerView, toolbar, userNameView, memberLayout,
                                                                                memberStatusView);
                                                                        setContentView(drawerLayout);    // 设置布局
                                                                        // Runs after setContentView so the system bar
                                                                        // handling applies to the attached root.
                                                                        setImmersionStatusBar(binding.drawerLayout);
                                                                        // One listener class serves every clickable view,
                                                                        // and the integer passed in picks the action: 0
                                                                        // here, then 1 to 7 for the views below.
                                                                        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this,0));
                                                                        binding.closeDrawerButton.setOnClickListener(new NavigationClickListener(this,1));
                                                                        // Pads the drawer content by the system bar height
                                                                        // so it does not sit under the status bar.
                                                                        setViewTopPaddingSystemBars(binding.contentLayout);
                                                                        binding.aboutItem.setOnClickListener(new NavigationClickListener(this,2));
                                                                        binding.listItem.setOnClickListener(new NavigationClickListener(this,3));
                                                                        binding.helpItem.setOnClickListener(new NavigationClickListener(this,4));
                                                                        binding.settingsCard.setOnClickListener(new NavigationClickListener(this,5));
                                                                        binding.accountCard.setOnClickListener(new NavigationClickListener(this,6));
                                                                        binding.toolsCard.setOnClickListener(new NavigationClickListener(this,7));
                                                                        // Runs task code 7 on a new thread, off the main
                                                                        // thread, so onCreate does not wait for it.
                                                                        new Thread(new androidx.activity.ActivityTaskRunnable(7, this)).start();
                                                                        // Posting to the toolbar queues task 14 on the UI
                                                                        // thread's message queue, so it runs after onCreate
                                                                        // returns and not inline.
                                                                        binding.toolbar.post(new SwitchTaskRunnable(14, this));
                                                                        // Returning here is the only way to skip the
                                                                        // exception; any null lookup falls through to it.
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
        // Turns the numeric id that failed into its resource name for the message, and
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The timestamp is taken once, before the key check, and compared with the previous press.
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {         // 拦截返回键
            // For example, a first press at 10000 ms and a second at 11500 ms gives 1500 < 2000,
            // so the activity finishes. A second press at 12500 ms gives 2500, so the toast shows
            // again and the timer restarts.
            if ((currentTime - lastBackPressTime < 2000)) {     // 判断两次返回时间差是否小于2秒
                finish();                                       // 关闭当前Activity
            } else {
                com.bumptech.glide.Messages.showToast(this,
                        com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})); // 显示提示信息
                lastBackPressTime = System.currentTimeMillis(); // 更新上一次返回时间
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        // All keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Multiplies by the screen density and truncates toward zero, so 15 dp at density 2.75 gives
     * 41.25, which becomes 41 px.
     */
    public final int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so a login or logout made on another screen shows up when
        // the user returns here.
        AppConfig config = ConfigHolder.config;
        if(config.loggedIn) {
            // Loads the avatar URL into the header image, showing the placeholder drawable until
            // the load completes or if it fails.
            Glide.with(this)
                    .load(config.avatarUrl)
                    .placeholder(ContextCompat.getDrawable(this, 2131165462))
                    .into(binding.avatarView);
            binding.userNameView.setText(config.userName);
            binding.memberLayout.setVisibility(View.VISIBLE);
            // The vip flag picks one of two status texts, and the member row is shown just above.
            if(config.vip) binding.memberStatusView.setText(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            else binding.memberStatusView.setText(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            // Sends a request and hands the result to AppListCallback, built with this activity
            // and index 0.
            Api.CLIENT.request(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new AppListCallback(this, 0));
        } else {
            // Logged out: the placeholder is set directly so an avatar loaded in an earlier
            // logged-in resume does not stay on screen.
            binding.avatarView.setImageDrawable(ContextCompat.getDrawable(this, 2131165462));
            binding.userNameView.setText(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            // GONE also frees the member row's space in the layout, unlike INVISIBLE.
            binding.memberLayout.setVisibility(View.GONE);
        }
    }

}
