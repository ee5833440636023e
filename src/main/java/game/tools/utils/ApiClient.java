/*
 * Runs server calls for the app's screens. request stores the server URL in BASE_URL, then starts
 * a thread running SignedRequestTask with a Handler on the main looper, so the ConfigCallback
 * hears back on the UI thread. show wraps request into a gate that either lets a Loadable go on or
 * gives it up. The static helpers build the query string, append its signature, derive the reply
 * key and check reply signatures. All of these go through sign, so they share one key.
 */
package game.tools.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.action.ConfigHolder;

/**
 * The app's API client. A request is the sorted form of its parameters, signed with HMAC-SHA256 under the API key;
 * the reply is AES-encrypted under a key derived from that signature and carries its own signature.
 */
public final class ApiClient {
    /** The API key of the app's native library. */
    public static final String appKey = StringSecure.getApiKey();
    /**
     * Static and overwritten on every request, so it holds the URL read at the latest call. A
     * change in config applies from the next call.
     */
    public static String BASE_URL;

    /** Runs the signed request on a worker; the callback hears on the main looper. */
    public final void request(String path, ConfigCallback cb) {
        // Set before the thread starts, so the worker sees the URL as it was at call time.
        BASE_URL = ConfigHolder.config.serverUrl;
        // Each call makes a new thread and a new main-looper Handler, so request may be called
        // from any thread.
        new Thread(new SignedRequestTask(this, cb, path, new Handler(Looper.getMainLooper()))).start();
    }

    /** The gate before a save: the server allows it (next.load()) or refuses it (next.dismiss() and the reason). */
    public final void show(Context context, Dialog dialog, Loadable next) {
        request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new ConfigCallback() {
            @Override
            public void fillParams(TreeMap<String, String> params) {
                // The only parameter is the token, read from ConfigHolder when fillParams runs.
                params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.token);
            }

            @Override
            public void onResponse(JSONObject json) throws JSONException {
                // A status of 0 lets the step go on. Any other value goes to onFailure with the
                // server's message, so a refusal ends the same way as an error.
                if (json.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) == 0) {
                    next.load();
                } else {
                    onFailure(json.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                }
            }

            @Override
            public void onFailure(String message) {
                // Reached on a server refusal and, per ConfigCallback, on a request error. In both
                // cases the step is given up before the message shows.
                next.dismiss();
                Messages.showToast(context, message);
            }
        });
    }

    /**
     * Entries come out in the map's order, so a TreeMap gives sorted keys. A null value becomes
     * empty, and keys and values are URL-encoded as UTF-8. For example, {a="x y", b=null} gives
     * a=x+y&b=.
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            String value = e.getValue() == null ? "" : e.getValue();
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** Puts the signed body into the client and gives the key that the reply is encrypted with. */
    public static String send(HttpClient client, String body) throws GeneralSecurityException {
        // The signature covers the body text alone, before the signature parameter is added.
        String signature = sign(body);
        // The body becomes body&name=signature. Any text already in client.body stays in front of
        // it.
        client.body.append(body).append('&').append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                .append('=').append(signature);
        // The reply key is the signature signed once more. It follows from the request alone and
        // is never put into the body.
        return sign(signature);
    }

    public static void notifyError(Handler handler, ConfigCallback cb, String message) {
        // Posting moves the report off the worker and onto the handler's looper; ActionRunnable
        // kind 2 carries cb and the message there.
        handler.post(new ActionRunnable(cb, 2, message));
    }

    /** Whether signature is the signature of data. */
    public static boolean checkSignature(String data, String signature) throws GeneralSecurityException {
        // MessageDigest.isEqual compares in time that does not depend on where the bytes first
        // differ, unlike String.equals. A signature of a different length gives false.
        return MessageDigest.isEqual(sign(data).getBytes(StandardCharsets.UTF_8),
                signature.getBytes(StandardCharsets.UTF_8));
    }

    /** The signed form of a reply: its sorted fields as key=value joined by '&', non-text values as JSON. */
    public static String toSignString(TreeMap<String, Object> fields) {
        StringBuilder sb = new StringBuilder();
        Gson gson = new Gson();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            Object v = e.getValue();
            sb.append(e.getKey()).append('=').append(v instanceof String ? (String) v : gson.toJson(v));
        }
        return sb.toString();
    }

    /** Lower-case hex HMAC-SHA256 of text, keyed by the SHA-256 of the API key. */
    static String sign(String text) throws GeneralSecurityException {
        // The HMAC key is the 32-byte SHA-256 of the API key. A null key is hashed as empty text
        // instead of throwing.
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest((appKey == null ? "" : appKey).getBytes(StandardCharsets.UTF_8));
        // A fresh Mac per call means sign shares no state and can run on several threads at once.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            // Each byte becomes two lower-case hex digits, so 32 bytes give 64 characters. For
            // example, 0x0a gives "0a" and 0xff gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
