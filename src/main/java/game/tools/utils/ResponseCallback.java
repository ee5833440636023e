/*
 * Callback contract: onResponse gets body text and may throw JSONException; onError gets a
 * message.
 */
package game.tools.utils;

import org.json.JSONException;

public interface ResponseCallback {
    void onResponse(String body) throws JSONException;
    void onError(String error);
}
