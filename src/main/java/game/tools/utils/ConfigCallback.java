/*
 * fillParams adds into a sorted map, so the request is signed in key order. onResponse may throw
 * JSONException when a field is missing.
 */
package game.tools.utils;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/** One server call: fills its parameters, then gets the checked reply or the error, on the main looper. */
public interface ConfigCallback {

    void fillParams(TreeMap<String, String> params);

    void onResponse(JSONObject json) throws JSONException;

    void onFailure(String message);
}
