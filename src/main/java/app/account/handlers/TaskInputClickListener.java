package app.account.handlers;

import android.text.TextUtils;
import android.view.View;

import bom.game.tools.activities.normal.TaskActivity;
import game.tools.utils.ApiHolder;
import game.tools.utils.ApiService;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import com.google.android.material.textfield.TextInputEditText;

import ui.ProgressDialog;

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
        String trim = ((TextInputEditText) activity.binding.etInput).getText().toString();

        if (TextUtils.isEmpty(trim)) {
            u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        } else {
            ProgressDialog progressDialog = activity.createProgressDialog();

            String task = ApiService.tasks;
            ApiHolder.instance.request(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new TaskCallback(activity, action, trim, progressDialog));
        }
    }
}
