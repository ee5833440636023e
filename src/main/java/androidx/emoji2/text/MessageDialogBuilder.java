package androidx.emoji2.text;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ActivityTaskRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.account.handlers.AboutClickListener;
import app.action.OpenScreenClickListener;
import app.action.ConfigHolder;
import app.dialogs.SaveTask;
import app.model.ChatMessage;
import app.ui.adapter.ChoiceClickListener;
import app.ui.adapter.DialogClickListener;
import app.ui.adapter.ViewTypeAdapter;
import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.OnlineCustomerServiceActivity;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import game.tools.utils.ActionRunnable;
import game.tools.utils.ConfigCallback;
import game.tools.utils.Loadable;
import game.tools.utils.ResponseCallback;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's alert dialog builder; also a server callback (owner, dialog or value, kind) whose cases belong to
 * the screens: 22 power inquiry, 23 about update, 24/25 customer service, 26 SavEditor save, 27 sensitivity save (SaveTask's holder).
 */
public class MessageDialogBuilder implements ConfigCallback, ResponseCallback, Loadable {

    public final MaterialAlertDialogBuilder builder;
    public AlertDialog dialog;

    public Object owner;
    /** Animation loop role: the duration-scale listener or the Choreographer. */
    public Object loopHandle;
    public Object value;
    public int kind;
    public boolean flag;

    public MessageDialogBuilder(Context context) {
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public MessageDialogBuilder(Object owner, Object value, int kind, boolean flag) {
        this.builder = null;
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        switch (kind) {
            case 23:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), String.valueOf(Messages.getVersion(((AboutClickListener) owner).activity)));
                break;
            case 24:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), (String) value);
                break;
            case 25:
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {
        switch (kind) {
            case 23: {
                ((Dialog) value).dismiss();
                AboutActivity activity = ((AboutClickListener) owner).activity;
                if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1) {
                    JSONObject update = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    MessageDialogBuilder updateDialog = new MessageDialogBuilder(activity);
                    updateDialog.setTitle(update.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                    updateDialog.setMessage(update.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                    updateDialog.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                            new OpenScreenClickListener(activity, updateDialog, update.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})), 0));
                    updateDialog.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null);
                    updateDialog.show();
                } else {
                    Messages.showToast(activity, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                }
                return;
            }
            case 24: {
                OnlineCustomerServiceActivity activity = (OnlineCustomerServiceActivity) owner;
                activity.binding.viewFour.setVisibility(View.VISIBLE);
                activity.binding.viewOne.setVisibility(View.GONE);
                if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) != 0) {
                    Messages.showToast(activity, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                    return;
                }
                activity.binding.textInput.setText(null);
                if (activity.adapter == null) {
                    activity.adapter = new ViewTypeAdapter(activity, new ArrayList<>(), 4);
                    ((RecyclerView) activity.binding.viewTwo).setAdapter(activity.adapter);
                }
                activity.adapter.items.add(new ChatMessage((String) value, null, true, false));
                activity.adapter.notifyItemInserted(activity.adapter.items.size() - 1);
                activity.binding.containerView.post(new ActivityTaskRunnable(10, this));
                return;
            }
            case 25: {
                ((Dialog) value).dismiss();
                OnlineCustomerServiceActivity activity = (OnlineCustomerServiceActivity) owner;
                if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) != 0) {
                    Messages.showToast(activity, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                    return;
                }
                JSONArray records = json.getJSONArray(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                ArrayList<ChatMessage> messages = new ArrayList<>();
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    String time = record.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    messages.add(new ChatMessage(record.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})), time, record.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0,
                            !TextUtils.isEmpty(time)));
                }
                activity.adapter = new ViewTypeAdapter(activity, messages, 4);
                ((RecyclerView) activity.binding.viewTwo).setAdapter(activity.adapter);
                activity.binding.containerView.post(new ActivityTaskRunnable(11, this));
                return;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        switch (kind) {
            case 23:
                ((Dialog) value).dismiss();
                Messages.showToast(((AboutClickListener) owner).activity, message);
                return;
            case 24: {
                OnlineCustomerServiceActivity activity = (OnlineCustomerServiceActivity) owner;
                activity.binding.viewFour.setVisibility(View.VISIBLE);
                activity.binding.viewOne.setVisibility(View.GONE);
                Messages.showToast(activity, message);
                return;
            }
            case 25:
                ((Dialog) value).dismiss();
                Messages.showToast((OnlineCustomerServiceActivity) owner, message);
                return;
            default:
                break;
        }
    }

    @Override
    public void onResponse(String body) throws JSONException {
        switch (kind) {
            case 22: {
                // Power inquiry: the answer to a row's query, shown in a dialog
                ((Dialog) value).dismiss();
                Context context = ((ChoiceClickListener) owner).itemListener.adapter.context;
                if (TextUtils.isEmpty(body)) {
                    Messages.showToast(context, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    break;
                }
                JSONObject json = new JSONObject(body);
                if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 200) {
                    JSONObject data = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    MessageDialogBuilder result = new MessageDialogBuilder(context);
                    result.setTitle(data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})))
                            .setMessage(data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})))
                            .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickListener(this, 0, result))
                            .setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null)
                            .show();
                } else {
                    Messages.showToast(context, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
        switch (kind) {
            case 22:
                ((Dialog) value).dismiss();
                Messages.showToast(((ChoiceClickListener) owner).itemListener.adapter.context, error);
                break;
            default:
                break;
        }
    }

    @Override
    public void load() {
        switch (kind) {
            case 26:
                new Thread(new ActionRunnable(this, 9, value)).start();
                break;
            case 27:
                new Thread(new SaveTask(this, (AlertDialog) value, 0)).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        switch (kind) {
            case 26:
            case 27:
                ((AlertDialog) value).dismiss();
                break;
            default:
                break;
        }
    }

    public final MessageDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public final MessageDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public final MessageDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public final MessageDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public final MessageDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public final AlertDialog show() {
        dialog = builder.show();
        return dialog;
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
