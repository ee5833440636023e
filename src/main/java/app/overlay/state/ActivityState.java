/*
 * Gives one class several unrelated roles, each constructor filling only the fields its role
 * reads. The shared getInstance object keeps the loaded editor themes, the current one and the
 * ThemeHandler appliers. setThemeSource loads a theme and calls select, which tells every applier
 * and then sets the model on sora's ThemeRegistry. Objects built with owner, value, extra and kind
 * serve as ConfigCallback: fillParams adds request parameters, and onResponse or onFailure close
 * the progress dialog, act by kind and show a toast.
 */
package app.overlay.state;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.handlers.ActivateMemberClickListener2;
import app.account.handlers.QqUserInfoListener;
import app.account.handlers.QqAuthListener;
import app.action.ConfigHolder;
import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.UserInfoActivity;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import game.tools.utils.ConfigCallback;

import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel;

import app.overlay.theme.ThemeSource;

/**
 * One class with several roles. Theme-registry role (getInstance): the editor themes, the current one
 * and the appliers told of a change, kept in step with sora's ThemeRegistry.
 */
public class ActivityState implements ConfigCallback {
    /**
     * Created lazily under the class lock by getInstance, which is also the only place the two
     * lists are made.
     */
    public static ActivityState instance;
    public ArrayList themes;
    public ThemeSource currentTheme;
    public ArrayList appliers;

    /**
     * An instance from the public no-argument constructor has null themes and appliers, so the
     * theme methods below need the object returned here.
     */
    public static synchronized ActivityState getInstance() {
        if (instance == null) {
            instance = new ActivityState();
            instance.themes = new ArrayList();
            instance.appliers = new ArrayList();
        }
        return instance;
    }

    public ActivityState() {
    }

    /**
     * Loading runs before the lock is taken, so a load error propagates with the list unchanged
     * and nothing selected. On success the source keeps its model and theme, is appended (calling
     * twice appends it twice) and becomes current.
     */
    public void setThemeSource(ThemeSource source) throws Exception {
        ThemeModel model = new ThemeModel(source.source, source.name);
        model.setDark(source.dark);
        model.load();
        source.model = model;
        source.theme = model.getTheme();
        synchronized (this) {
            themes.add(source);
        }
        select(source);
    }

    /** The loaded theme whose own name (inside its file) is the given one, or null. */
    public synchronized ThemeSource findByThemeName(String name) {
        // Matches the name inside the theme file, not source.name, and skips entries without a raw
        // theme; the first match in load order wins.
        for (Object item : themes) {
            ThemeSource source = (ThemeSource) item;
            if (source.model.getRawTheme() != null && name.equals(source.model.getRawTheme().getName())) return source;
        }
        return null;
    }

    /**
     * Appliers run in the order they were added, all under the instance lock, and the registry is
     * set only after every applier returns. An applier that throws leaves currentTheme changed but
     * the registry not.
     */
    public synchronized void select(ThemeSource source) {
        currentTheme = source;
        for (Object applier : appliers) ((ThemeHandler) applier).apply(source);
        ThemeRegistry.getInstance().setTheme(source.model);
    }

    public synchronized void addApplier(ThemeHandler applier) {
        appliers.add(applier);
    }

    // Styled-attributes role (ViewUtils.getColorStateList): the TypedArray read.
    public Object typedArray;

    /**
     * Throws ClassCastException unless a TypedArray was stored in typedArray first.
     */
    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) typedArray).getColorStateList(index);
    }

    // Server-callback role (owner, value, extra, kind): 8 activation code (ActivateMemberClickListener2, code,
    // dialog), 9 login code (LoginActivity, account, dialog), 10 QQ login and 11 QQ bind (QqUserInfoListener, two ids).
    public Object owner;
    public String value;
    public Object extra;
    public int kind;

    /**
     * kind drives every switch below; any kind other than 8, 9 and 10 takes the default branches.
     */
    public ActivityState(Object owner, String value, Object extra, int kind) {
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    /**
     * Kind 8 reads the activity from the ActivateMemberClickListener2 owner, and kind 9 treats the
     * owner itself as the activity. Every other kind goes through the QqUserInfoListener owner to
     * its QqAuthListener's target.
     */
    private Activity callbackActivity() {
        switch (kind) {
            case 8:
                return ((ActivateMemberClickListener2) owner).activity;
            case 9:
                return (Activity) owner;
            default:
                return ((QqAuthListener) ((QqUserInfoListener) owner).listener).target;
        }
    }

    /**
     * Kinds 10 and up take the owner's progressDialog; kinds 8 and 9 need extra itself to be the
     * AlertDialog.
     */
    private AlertDialog callbackDialog() {
        return kind >= 10 ? ((QqUserInfoListener) owner).progressDialog : (AlertDialog) extra;
    }

    /**
     * Adds fixed keys to the caller's sorted map. Kinds 8 and default also add the global user id,
     * and kinds 10 and default require extra to be a String.
     */
    @Override
    public void fillParams(TreeMap<String, String> params) {
        switch (kind) {
            case 8:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), value);
                return;
            case 9:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), value);
                return;
            case 10:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), value);
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), (String) extra);
                return;
            default:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), value);
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), (String) extra);
        }
    }

    /**
     * The dialog closes before parsing, so a missing field throws JSONException with the dialog
     * already gone and no toast. Success means the status int is 0, and the message is toasted at
     * the end either way.
     */
    @Override
    public void onResponse(JSONObject json) throws JSONException {
        Activity activity = callbackActivity();
        callbackDialog().dismiss();
        boolean ok = json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0;
        String message = json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        switch (kind) {
            case 8:
                if (ok) {
                    ConfigHolder.config.vip = true;
                    activity.finish();
                }
                break;
            case 9:
                if (ok) {
                    // Runs on a new plain thread, so the toast below is shown without waiting for
                    // it.
                    new Thread(new androidx.activity.ActivityTaskRunnable(9, activity)).start();
                }
                break;
            case 10:
                if (ok) {
                    // A missing nested field throws before onLoginSuccess and before the toast;
                    // otherwise value and four nested values are passed on.
                    JSONObject data = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    LoginActivity.onLoginSuccess((LoginActivity) activity, value, data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})),
                            data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})), data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})), data.getBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                }
                break;
            default:
                if (ok) {
                    ((UserInfoActivity) activity).refreshUserInfo();
                }
        }
        Messages.showToast(activity, message);
    }

    /**
     * Uses the same kind rules to find the activity and the dialog, then only toasts the message.
     */
    @Override
    public void onFailure(String message) {
        Activity activity = callbackActivity();
        callbackDialog().dismiss();
        Messages.showToast(activity, message);
    }

    // Compass roles: the colour picker dialog's views (kind 22) and the overlay's views (CompassService).
    public Object pickerView;
    public Object lightnessSlider;
    public Object alphaSlider;
    public Object toggleView;
    public Object iconView;

    public ActivityState(int kind, boolean flag) {
        this.kind = kind;
    }

    public ActivityState(android.widget.RelativeLayout root, android.widget.ImageView toggleView, android.widget.ImageView iconView, int kind, boolean flag) {
        this.kind = kind;
        this.toggleView = toggleView;
        this.iconView = iconView;
    }

    // .sav roles: the wide-angle save's screen, progress dialog and config path (SwitchTaskRunnable 15), the
    // Surplice screen's views, and the text InputWatcher 1 fills.
    public Object activity;
    public Object dialog;
    public Object data;
    public Object contentLayout;
    public Object toolbar;
    public Object outputView;

    public ActivityState(Object activity, Object dialog, Object data) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    /** Reference-queue role (data: the queue): a collected resource's reference came off the queue. */
    public void onRecycled(cache.CleanupRef ref) {
    }

    public ActivityState(android.widget.LinearLayout root, android.widget.LinearLayout contentLayout,
                         com.google.android.material.appbar.MaterialToolbar toolbar, int kind, boolean flag) {
        this.kind = kind;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
