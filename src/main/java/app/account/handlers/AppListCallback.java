/*
 * Serves one of two server calls for FrameActivity, chosen by the mode given at construction. Mode
 * 0 adds nothing to the request and reads a pending count from the reply, stores it in the shared
 * ConfigHolder.config and shows or hides two badges. Any other mode sends the app version and
 * turns the returned array into list items, keeping only apps installed on the device, then shows
 * them in the activity's RecyclerView. The mode therefore decides both what fillParams adds and
 * how onResponse reads the reply.
 */
package app.account.handlers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ConfigHolder;
import app.adapter.GameListAdapter;
import app.model.ItemDescriptor;

import bom.game.tools.activities.normal.FrameActivity;
import game.tools.utils.ConfigCallback;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.gson.internal.ActivityResultHandler;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppListCallback implements ConfigCallback {

    /**
     * Selects the behaviour of every callback: 0 for the pending-count badges, any other value for
     * the installed-app list.
     */
    public final int mode;
    public final FrameActivity activity;

    public AppListCallback(FrameActivity activity,
                           int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Shows the message as a toast in every mode; both branches do the same thing.
     */
    @Override
    public void onFailure(String message) {

        switch (mode) {

            case 1:

                activity.getClass();
                Messages.showToast(activity, message);
                break;
            case 0:
            default:

                activity.getClass();
                Messages.showToast(activity, message);
                break;
        }
    }

    @Override
    public void fillParams(TreeMap params) {

        // Mode 0 leaves params unchanged; any other mode adds the app version, converted to a
        // string, under a key produced by StringDecoder.
        switch (mode) {

            case 0:
                break;
            default:

                params.put(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}),
                        "" + Messages.getVersion(activity));

                break;
        }
    }

    @Override
    public void onResponse(JSONObject json) throws JSONException {

        switch (mode) {

            default:

                // The list is built only when this status field equals 0; any other value leaves
                // every view as it was, including the loading card.
                if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{})) == 0) {

                    final PackageManager manager = activity.getPackageManager();

                    JSONArray array = json
                            .getJSONArray(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}));

                    ArrayList<ItemDescriptor> descriptors = new ArrayList<>();

                    // The package-name field is read for every entry, so a missing one throws
                    // JSONException and aborts the whole list; the remaining fields are read only
                    // for installed apps.
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = array.getJSONObject(i);

                        String packageName = object.getString(StringDecoder.ۦۗۥ(new byte[]{},
                                new byte[]{}));

                        PackageInfo info = null;

                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed; the empty catch leaves info null, so that entry is skipped
                        // instead of ending the loop.
                        try {

                            info = manager.getPackageInfo(packageName,
                                    PackageManager.GET_ACTIVITIES);

                        } catch (PackageManager.NameNotFoundException e) {

                        }

                        // Only apps that are installed on the device are listed
                        if (info != null) {

                            ItemDescriptor item = new ItemDescriptor();
                            item.path = packageName;
                            item.title = object.getString(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}));

                            item.actionId = object.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{}));

                            // Each support flag is true only for the exact value 1; 0, 2 or any
                            // other number counts as unsupported.
                            item.storageModeSupported = object.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.pathModeSupported = object.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.shizukuSupported = object.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            item.rootModeSupported = object.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})) == 1;

                            // Icon and label are loaded from the installed package's
                            // ApplicationInfo, not taken from the response.
                            item.icon = info.applicationInfo.loadIcon(manager);

                            item.label = info.applicationInfo.loadLabel(manager);
                            descriptors.add(item);
                        }
                    }

                    // The loading card is hidden whenever the status is 0, even if no entry
                    // survives; in that case the scroll view stays visible and no adapter is set.
                    activity.binding.loadingCard.setVisibility(View.GONE);
                    if (!descriptors.isEmpty()) {

                        activity.binding.scrollView.setVisibility(View.GONE);
                        activity.binding.recyclerView
                                .setLayoutManager(new LinearLayoutManager(activity));

                        GameListAdapter adapter = new GameListAdapter(activity,
                                descriptors);

                        adapter.listener = new ActivityResultHandler(3, activity);
                        activity.binding.recyclerView
                                .setAdapter(adapter);
                    }
                }
                break;
            case 0:

                // The count is saved in ConfigHolder.config whatever its value, so zero or a
                // negative number also replaces the stored count.
                int pendingCount = json.getInt(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}));

                ConfigHolder.config.pendingCount = pendingCount;
                // Both badges are updated together; a count of 0 or below hides them without
                // changing the number they hold.
                if (pendingCount > 0) {

                    activity.navigationBadge
                            .setCount(pendingCount);

                    activity.listItemBadge
                            .setCount(pendingCount);

                    activity.navigationBadge
                            .setVisible(true);

                    activity.listItemBadge
                            .setVisible(true);

                } else {

                    activity.navigationBadge
                            .setVisible(false);

                    activity.listItemBadge
                            .setVisible(false);
                }
                break;
        }
    }
}
