/*
 * Turns a JSON response for ListActivity into RecyclerView rows, parsing differently by kind: 0
 * builds SettingsRecord rows (view type 5), 1 builds ValueHolder rows (view type 9), and any other
 * kind builds LabelParts rows (view type 7). For the other kinds, rows are filtered by a
 * package-install check whose result is cached in the activity's MMKV. Every branch hides the
 * loading layout first and parses only when the response's status integer is 0. fillParams adds
 * the user id to the request only for kinds other than 0 and 1, so params and parsing stay matched
 * through the same kind. onFailure hides loading and shows the message as a toast.
 */
package app.account.handlers;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.tools.activities.normal.ListActivity;
import game.tools.utils.ConfigCallback;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.tencent.mmkv.MMKV;

import app.action.ConfigHolder;
import app.model.LabelParts;
import app.model.SettingsRecord;
import app.model.ValueHolder;
import app.ui.adapter.ViewTypeAdapter;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListLoadListener - 列表页数据加载监听器
 *
 * 按 kind 解析三种列表数据；失败时隐藏 loading 并 Toast
 */
public final class ListLoadListener implements ConfigCallback {

    /**
     * Fixed at construction and read by both onResponse and fillParams, so the request sent and
     * the parser used always follow the same branch.
     */
    public final int kind;
    public final ListActivity activity;

    public ListLoadListener(ListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        // Only 0 and 1 have their own branches; every other kind value, negative included, takes
        // the default branch.
        switch (kind) {
            case 0: {
                ((LinearLayout) activity.binding.loadingLayout).setVisibility(View.GONE);
                // A nonzero status does nothing beyond hiding the loading layout: no rows, no
                // adapter and no toast.
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                    JSONArray responseArray = response.getJSONArray(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                    ArrayList records = new ArrayList<>();
                    int i = 0;
                    // getString and getInt throw JSONException when a field is missing or has the
                    // wrong type. That exception leaves onResponse before any adapter is set, so
                    // rows already parsed are dropped.
                    while (i < responseArray.length()) {
                        JSONObject responseObject = responseArray.getJSONObject(i);

                        SettingsRecord data = new SettingsRecord();
                        data.title = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.description = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.buttonText = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.footer = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.buttonVisibility = responseObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.link = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        records.add(data);
                        i++;
                    }

                    /*是否有数据*/
                    if (!records.isEmpty()) {
                        ((LinearLayout) activity.binding.emptyLayout).setVisibility(View.GONE);

                        // The adapter is set only when rows exist, so an empty array leaves any
                        // earlier adapter in place and the empty layout visible.
                        ViewTypeAdapter settingsAdapter = new ViewTypeAdapter(activity, records, 5);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(settingsAdapter);

                    }
                }
                return;
            }
            case 1: {
                ((LinearLayout) activity.binding.loadingLayout).setVisibility(View.GONE);
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                    JSONArray responseArray = response.getJSONArray(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                    ArrayList records = new ArrayList<>();
                    int i = 0;
                    while (i < responseArray.length()) {
                        JSONObject responseObject = responseArray.getJSONObject(i);

                        ValueHolder data = new ValueHolder();
                        data.title = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.subtitle = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        data.footer = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        records.add(data);
                        i++;
                    }

                    ((RecyclerView) activity.binding.recyclerView).setAdapter(new ViewTypeAdapter(activity, records, 9));
                    // Unlike kind 0, the adapter is set even for an empty array, which clears any
                    // earlier list. The empty layout is hidden only when rows exist.
                    if (!records.isEmpty()) ((LinearLayout) activity.binding.emptyLayout).setVisibility(View.GONE);
                }
                return;
            }
            default: {
                ((LinearLayout) activity.binding.loadingLayout).setVisibility(View.GONE);
                if (response.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                    JSONArray responseArray = response.getJSONArray(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                    ArrayList records = new ArrayList<>();
                    int i = 0;
                    while (i < responseArray.length()) {
                        JSONObject responseObject = responseArray.getJSONObject(i);

                        int id = responseObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        String name = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        String description = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        String packageName = responseObject.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        int value = responseObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        int defaultValue = responseObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        boolean checkInstalled = responseObject.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 1;
                        // The key is a fixed prefix plus the item id, so each id caches its own
                        // install result.
                        String key = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + id;

                        /*需检测安装时：未安装取 value，否则取 defaultValue；检测结果缓存在 MMKV（1 未安装，2 已安装）*/
                        if (checkInstalled) {
                            MMKV mmkv = activity.mmkv;
                            // -1 means nothing is cached yet. The package is queried once, and the
                            // result is stored as 2 when it is found and 1 when it is not; later
                            // responses reuse that value.
                            if (mmkv.decodeInt(key, -1) == -1) {
                                PackageManager packageManager = activity.getPackageManager();
                                try {
                                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                                    mmkv.encode(key, 2);
                                    // Installed packages use defaultValue. A missing package keeps
                                    // the value from the JSON, because the catch branch leaves
                                    // value unchanged.
                                    value = defaultValue;
                                } catch (PackageManager.NameNotFoundException e) {
                                    mmkv.encode(key, 1);
                                }
                            } else if (mmkv.decodeInt(key, -1) != 1) {
                                value = defaultValue;
                            }
                        } else {
                            // Without the install check, defaultValue always replaces the JSON
                            // value.
                            value = defaultValue;
                        }

                        // Items whose resolved value is 0 are left out. Example: value 3 and
                        // defaultValue 0 with the install check on gives a row with value 3 when
                        // the package is missing, and no row when it is installed.
                        if (value != 0) {
                            LabelParts data = new LabelParts();
                            data.name = name;
                            data.description = description;
                            data.value = value;
                            data.id = id;
                            records.add(data);
                        }
                        i++;
                    }

                    /*是否有数据*/
                    if (!records.isEmpty()) {
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(new ViewTypeAdapter(activity, records, 7));
                        ((LinearLayout) activity.binding.emptyLayout).setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void fillParams(TreeMap<String, String> params) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                // The user id from ConfigHolder.config is sent as a decimal string. Kinds 0 and 1
                // add nothing to params.
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), String.valueOf(ConfigHolder.config.userId));
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        ((LinearLayout) activity.binding.loadingLayout).setVisibility(View.GONE);
        // The empty layout's visibility is left unchanged, so whatever it showed before the
        // request stays on screen.
        Messages.showToast(activity, message);
    }
}
