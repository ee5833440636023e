/*
 * Checks the text typed on the task screen. When there is text, it shows a progress dialog and
 * sends an API request whose TaskCallback gets the activity, the action code, the text and that
 * dialog.
 */
package app.account.handlers;

import android.text.TextUtils;
import android.view.View;

import bom.game.tools.activities.normal.TaskActivity;
import game.tools.utils.Api;
import game.tools.utils.ApiClient;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;

final public class TaskInputClickListener implements View.OnClickListener {

    public final int action;
    public final TaskActivity activity;

    public TaskInputClickListener(TaskActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // 获取用户输入文本
        String trim = ((TextInputEditText) activity.binding.viewTwo).getText().toString();

        // TextUtils.isEmpty rejects only null or zero-length text, so input made only of spaces
        // still reaches the request.
        if (TextUtils.isEmpty(trim)) {
            Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        } else {
            AlertDialog progressDialog = activity.createProgressDialog();

            String task = ApiClient.BASE_URL;
            Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new TaskCallback(activity, action, trim, progressDialog));
        }
    }
}
