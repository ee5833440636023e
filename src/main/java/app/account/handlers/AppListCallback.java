package app.account.handlers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ConfigHolder;
import app.adapter.SettingsItemAdapter;
import app.model.ItemDescriptor;

import bom.game.tools.activities.normal.FrameActivity;
import game.tools.utils.ConfigCallback;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import com.google.gson.internal.ItemClickHandler;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppListCallback implements ConfigCallback {

    public final int mode;
    public final FrameActivity activity;

    public AppListCallback(FrameActivity activity,
                           int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onMessage(String letstring) {

        switch (mode) {

            case 1:
                int i = FrameActivity.REQUEST_CODE;

                activity.getClass();
                u6e6u6d6u6e2_2.ۦۙۖ(activity, letstring);
                break;
            case 0:
            default:
                int j = FrameActivity.REQUEST_CODE;

                activity.getClass();
                u6e6u6d6u6e2_2.ۦۙۖ(activity, letstring);
                break;
        }
    }

    @Override
    public void fillParams(TreeMap params) {

        switch (mode) {

            case 0:
                break;
            default:

                params.put(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{}),
                        "" + u6e6u6d6u6e2_2.getVersion(activity));

                break;
        }
    }

    private void addParams(TreeMap params) {

    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {

        switch (mode) {

            default:

                if (json.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{})) == 0) {

                    final PackageManager manager = activity.getPackageManager();

                    JSONArray array = json
                            .getJSONArray(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{}));

                    ArrayList<ItemDescriptor> descriptors = new ArrayList<>();

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = array.getJSONObject(i);

                        String packageName = object.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                new byte[]{}));

                        PackageInfo info = null;

                        try {

                            info = manager.getPackageInfo(packageName,
                                    PackageManager.GET_ACTIVITIES);

                        } catch (PackageManager.NameNotFoundException e) {

                        }

                        // Only apps that are installed on the device are listed
                        if (info != null) {

                            ItemDescriptor item = new ItemDescriptor();
                            item.packageName = packageName;
                            item.title = object.getString(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{}));

                            item.order = object.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{}));

                            item.enabled = object.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.visible = object.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.checked = object.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.pinned = object.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.icon = info.applicationInfo.loadIcon(manager);

                            item.label = info.applicationInfo.loadLabel(manager);
                            descriptors.add(item);
                        }
                    }

                    activity.ui.loading.setVisibility(8);
                    if (!descriptors.isEmpty()) {

                        activity.ui.empty.setVisibility(8);
                        activity.ui.list
                                .setLayoutManager(new LinearLayoutManager(1));

                        SettingsItemAdapter adapter = new SettingsItemAdapter(activity,
                                descriptors);

                        adapter.listener = new ItemClickHandler(3, activity);
                        activity.ui.list
                                .setAdapter(adapter);
                    }
                }
                break;
            case 0:

                int i = json.getInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{}));

                ConfigHolder.instance.userId = i;
                if (i > 0) {

                    activity.leftMenu
                            .setCount(i);

                    activity.rightMenu
                            .setCount(i);

                    activity.leftMenu
                            .setVisible(true);

                    activity.rightMenu
                            .setVisible(true);

                } else {

                    activity.leftMenu
                            .setVisible(false);

                    activity.rightMenu
                            .setVisible(false);
                }
                break;
        }
    }
}
