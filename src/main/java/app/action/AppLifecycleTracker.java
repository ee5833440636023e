package app.action;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import bom.game.tools.AppApplication;

import com.bumptech.glide.u6e6u6d6u6ec_2;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final AppApplication application;
    public int startedCount;

    public AppLifecycleTracker(AppApplication application) {
        this.application = application;
        this.startedCount = 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.startedCount == 0) {
            String tag = AppApplication.TAG;
            this.application.getClass();
        }
        this.startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i == 0) {
            String tag = AppApplication.TAG;
            this.application.getClass();

            // last started activity stopped: persist the config
            AppConfig cfg = ConfigHolder.config;
            Context ctx = cfg.context;

            SharedPreferences.Editor editor = ctx.getSharedPreferences(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).edit();
            editor.putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.userId)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.nickname)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.phone)
                .putBoolean(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.forceLogin)
                .putBoolean(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.debug)
                .putBoolean(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.showNotice)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.title)
                .putBoolean(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.autoLogin)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.lastAccount)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.token)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.sessionKey)
                .putBoolean(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.showNotice)
                .putInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.loginType)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.downloadUrl)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.notice)
                .putInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.status)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.account)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.serverUrl)
                .putString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.version)
                .apply();

            Log.e(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
