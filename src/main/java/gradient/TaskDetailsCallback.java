/*
 * Fetches a member task's details for TaskActivity. fillParams puts the task id and the user id
 * from ConfigHolder into the request parameters, and onResponse reads the reply. On a zero status,
 * the reply's data object gives the activity its target package and a second text shown under the
 * task name. Any other status, and any failure that reaches onFailure, is shown to the user as a
 * toast.
 */
package gradient;

import android.widget.TextView;

import app.action.ConfigHolder;

import bom.game.tools.activities.normal.TaskActivity;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import game.tools.utils.ConfigCallback;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to a member task's details (task screen, task id, task name). */
public final class TaskDetailsCallback implements ConfigCallback {
    public final TaskActivity activity;
    public final int id;
    public final String name;

    public TaskDetailsCallback(TaskActivity activity, int id, String name) {
        this.activity = activity;
        this.id = id;
        this.name = name;
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        // A TreeMap keeps the parameters sorted by key, so their order follows the keys and not
        // the order of these puts.
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), String.valueOf(id));
        params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.userId);
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {
        // A status of zero means success; getInt and getJSONObject throw JSONException when a
        // field is missing, and onResponse passes that on to its caller.
        if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
            JSONObject data = json.getJSONObject(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            activity.targetPackage = data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            ((TextView) activity.binding.viewSix).setText(name);
            ((TextView) activity.binding.viewSeven).setText(data.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
            return;
        }
        Messages.showToast(activity, json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onFailure(String message) {
        Messages.showToast(activity, message);
    }

    /** The states that InquiryHelper's build() (kind 9) reads. */
    public Object dialogState, activityState;
}
