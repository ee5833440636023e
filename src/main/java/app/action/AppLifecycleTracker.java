package app.action;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import bom.game.tools.AppApplication;

import com.bumptech.glide.StringDecoder;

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

            SharedPreferences.Editor editor = ctx.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).edit();
            editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.userId)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.nickname)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.phone)
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.forceLogin)
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.debug)
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.showNotice)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.title)
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.autoLogin)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.lastAccount)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.token)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.sessionKey)
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.showNotice)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.loginType)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.downloadUrl)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.notice)
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.status)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.account)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.serverUrl)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.version)
                .apply();

            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
