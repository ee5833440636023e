/*
 * Tracks how many activities are currently started and, when that number drops back to zero,
 * copies user and session fields from the shared ConfigHolder.config into private
 * SharedPreferences. Registered as an activity lifecycle callback for AppApplication, it relies on
 * every onActivityStarted being paired with a later onActivityStopped. The callbacks for create,
 * resume, pause, save-state and destroy do nothing.
 */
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
    /**
     * Number of activities between onStart and onStop; for example, opening a second screen over
     * the first raises it to 2, and closing both brings it back to 0.
     */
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
        // A value of 0 here means this is the first activity to start since the count was last at
        // zero.
        if (this.startedCount == 0) {
            String tag = AppApplication.TAG;
            this.application.getClass();
        }
        this.startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Decrements before checking, so only the stop that takes the count from 1 to 0 triggers
        // the save; with two started activities the first stop leaves 1 and saves nothing.
        int remaining = this.startedCount - 1;
        this.startedCount = remaining;
        if (remaining == 0) {
            String tag = AppApplication.TAG;
            this.application.getClass();

            // last started activity stopped: persist the config
            AppConfig cfg = ConfigHolder.config;
            // A null context in the shared config would throw here and skip the whole save.
            Context ctx = cfg.context;

            // apply() below queues the disk write in the background and returns immediately; all
            // values go in one editor, so they are committed together.
            SharedPreferences.Editor editor = ctx.getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).edit();
            editor.putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.userId)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.nickname)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.phone)
                .putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.loggedIn)
                .putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.vip)
                .putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.agreedPrivacy)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.userName)
                .putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.autoLogin)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.avatarUrl)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.token)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.email)
                .putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.agreedPrivacy)
                .putInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.loginType)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.deviceId)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.inviteCode)
                .putInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.vipLevel)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.lastNotice)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.serverUrl)
                .putString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), cfg.channel)
                .apply();

            // Logged only after apply() has been queued, not after the data reaches disk.
            Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
