package androidx.emoji2.text;

import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.action.AppConfig;
import app.action.ConfigHolder;

import bom.game.tools.activities.normal.LoginActivity;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.tencent.mmkv.MMKV;

import game.tools.utils.ConfigCallback;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two roles. The server's answer to a plain account login (LoginActivity, account, password, loading
 * dialog); the code editor's binding (root, editor, layout, toolbar).
 */
public final class u6e6u6d7u6e7_2 implements ConfigCallback {
    public Object ۦۖۤ;
    public String ۦۖۡ;
    public Object ۦۖۦ;
    public Object ۦۖۧ;

    public LinearLayout root;

    public u6e6u6d7u6e7_2() {
    }

    /** Emoji metadata role: the font and its metadata list. */
    public u6e6u6d7u6e7_2(android.graphics.Typeface typeface, androidx.emoji2.text.flatbuffer.MetadataList metadata) {
        this.ۦۖۤ = typeface;
        this.ۦۖۦ = metadata;
    }

    public u6e6u6d7u6e7_2(LinearLayout root, CodeEditor editor, LinearLayout layout, MaterialToolbar toolbar) {
        this.root = root;
        this.ۦۖۦ = editor;
        this.ۦۖۧ = layout;
        this.ۦۖۤ = toolbar;
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ۦۖۡ);
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.md5((String) ۦۖۦ));
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {
        ((AlertDialog) ۦۖۧ).dismiss();
        if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
            JSONObject data = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            AppConfig config = ConfigHolder.config;
            config.loggedIn = true;
            config.account = ۦۖۡ;
            config.userId = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            config.nickname = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            config.token = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), config.account);
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true);
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), config.token);
            ((LoginActivity) ۦۖۤ).finish();
        }
        Messages.showToast((LoginActivity) ۦۖۤ, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
        ((LoginActivity) ۦۖۤ).binding.loginButton.setEnabled(true);
    }

    @Override
    public void onFailure(String message) {
        ((AlertDialog) ۦۖۧ).dismiss();
        Messages.showToast((LoginActivity) ۦۖۤ, message);
        ((LoginActivity) ۦۖۤ).binding.loginButton.setEnabled(true);
    }
}
