package androidx.emoji2.text;

import android.graphics.Typeface;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.flatbuffer.MetadataList;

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
 * Three roles, each filling first, second and third its own way. The server's answer to a plain account login
 * (first the LoginActivity, then account, second the password, third the loading dialog); the code editor's binding
 * (root, first the toolbar, second the editor, third the layout); the emoji metadata (first the font, second its list).
 */
public final class LoginEditorHolder implements ConfigCallback {
    public Object first;
    public String account;
    public Object second;
    public Object third;

    public LinearLayout root;

    public LoginEditorHolder() {
    }

    /** Emoji metadata role: the font and its metadata list. */
    public LoginEditorHolder(Typeface typeface, MetadataList metadata) {
        this.first = typeface;
        this.second = metadata;
    }

    public LoginEditorHolder(LinearLayout root, CodeEditor editor, LinearLayout layout, MaterialToolbar toolbar) {
        this.root = root;
        this.second = editor;
        this.third = layout;
        this.first = toolbar;
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), account);
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.md5((String) second));
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {
        ((AlertDialog) third).dismiss();
        if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
            JSONObject data = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            AppConfig config = ConfigHolder.config;
            config.loggedIn = true;
            config.account = account;
            config.userId = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            config.nickname = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            config.token = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), config.account);
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true);
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), config.token);
            ((LoginActivity) first).finish();
        }
        Messages.showToast((LoginActivity) first, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
        ((LoginActivity) first).binding.loginButton.setEnabled(true);
    }

    @Override
    public void onFailure(String message) {
        ((AlertDialog) third).dismiss();
        Messages.showToast((LoginActivity) first, message);
        ((LoginActivity) first).binding.loginButton.setEnabled(true);
    }
}
