/*
 * Handles taps on the member activation screen, with the index given at construction choosing the
 * action. Index 0 starts ListActivity with an integer extra of 2. Indexes 1 and 2 pass the
 * configured url or helpUrl to Messages.openLink. Any other index reads the text input and, if it
 * is non-empty, sends a request through Api.CLIENT with an ActivityState that holds this listener,
 * the entered text, a progress dialog and the number 8.
 */
package app.account.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.action.ConfigHolder;
import app.overlay.state.ActivityState;

import game.tools.utils.Api;
import game.tools.utils.ApiClient;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;

/**
 * 激活会员页面点击监听器
 * 按 index 处理：打开列表、打开 url、打开 helpUrl、提交输入内容
 */
public final class ActivateMemberClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2, negatives included, takes the
     * submit branch.
     */
    public final int index;
    public final bom.game.tools.activities.normal.ActivateMemberActivity activity;
    public ActivateMemberClickListener2(bom.game.tools.activities.normal.ActivateMemberActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        bom.game.tools.activities.normal.ActivateMemberActivity ct = activity;
        switch (index) {
            case 0: { // 跳转到列表页面(附加值为2)
                Intent intent = new Intent(ct, bom.game.tools.activities.normal.ListActivity.class);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 2);
                ct.startActivity(intent);
            }
            break;
            case 1: { // 打开配置中的 url
                String url = ConfigHolder.config.url;
                Messages.openLink(ct, url);
            }
            break;
            case 2: // 打开配置中的 helpUrl
                Messages.openLink(ct, ConfigHolder.config.helpUrl);
                break;
            default: {
                // 输入为空时提示，否则带上进度对话框发起请求
                TextInputEditText t = (TextInputEditText) ct.binding.textInput;
                // An empty input shows a toast and returns before the progress dialog is created,
                // so no dialog is left on screen for a request that never starts.
                String text = t.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    Messages.showToast(ct, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    return;
                }

                // The dialog is made here and handed to ActivityState rather than closed in this
                // method, so closing it is left to whatever handles the request's outcome.
                AlertDialog loadingDialog = ct.createProgressDialog();
                String apiUrl = ApiClient.BASE_URL;
                Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new ActivityState(this, text, loadingDialog, 8));
            }
            break;
        }
    }
}
