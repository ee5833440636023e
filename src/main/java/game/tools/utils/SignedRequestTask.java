/*
 * Runs a signed API call on a worker thread and posts the outcome through a Handler. It collects
 * parameters from ConfigCallback into a sorted map, adds an app key and a random six-digit nonce,
 * and encodes them with ApiClient.buildQueryString. It then makes up to five attempts until one
 * returns text. The response is decrypted with the key from ApiClient.send and parsed by Gson,
 * then checked for required fields, timestamp freshness, nonce match and signature. The remaining
 * fields are delivered as a JSONObject through ActionRunnable. Every failure goes to
 * ApiClient.notifyError on the same handler.
 */
package game.tools.utils;

import android.os.Handler;

import com.bumptech.glide.StringDecoder;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import app.action.ConfigHolder;

public final class SignedRequestTask implements Runnable {
    public final ApiClient client;
    public final ConfigCallback callback;
    public final String path;
    public final Handler handler;

    public SignedRequestTask(ApiClient client, ConfigCallback callback, String path, Handler handler) {
        this.client = client;
        this.callback = callback;
        this.path = path;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ConfigCallback callback = this.callback;
        String path = this.path;
        Handler handler = this.handler;
        try {
            // TreeMap iterates keys in sorted string order, whatever order fillParams inserts them
            // in.
            TreeMap<String, String> params = new TreeMap<>();
            callback.fillParams(params);
            params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.appKey);
            // nextInt(900000) yields 0 to 899999 and adding 100000 shifts that to 100000 to
            // 999999, so the nonce always has six digits: 0 becomes 100000 and 899999 becomes
            // 999999.
            int nonceVal = (new SecureRandom().nextInt(900000)) + 100000;
            String nonce = nonceVal + "";
            params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), nonce);
            String body = ApiClient.buildQueryString(params);
            String response = null;
            String key = null;
            // A new HttpClient is built on each pass because execute disconnects its connection.
            // The loop stops at the first non-null response, so at most five requests go out.
            for (int i = 0; i < 5; i++) {
                String url = ApiClient.BASE_URL + path;
                HttpClient httpClient = new HttpClient(url);
                // send runs on the same client before execute. The key from the last attempt is
                // the one paired with the response that is used below.
                key = ApiClient.send(httpClient, body);
                response = httpClient.execute();
                if (response != null) break;
            }
            // A null response after all five attempts, or a null key, stops here with an error.
            if (response == null || key == null) {
                ApiClient.notifyError(handler, callback, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            // A response containing this decoded marker is reported as error text after
            // StringDecoder.replace, without being decrypted.
            if (response.contains(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                ApiClient.notifyError(handler, callback, StringDecoder.replace(response,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                return;
            }
            String decrypted = StringDecoder.decryptPayload(response, key);
            Gson gson = new Gson();
            Map<String, Object> map = gson.fromJson(decrypted, new MapTypeToken().getType());
            // Copied into a TreeMap so later iteration, including for toSignString, runs in sorted
            // key order.
            TreeMap<String, Object> fields = new TreeMap<>(map);
            // These casts expect string values. Any other JSON value throws ClassCastException,
            // which the catch below reports by its message.
            String resNonce = (String) fields.get(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            String resTimestamp = (String) fields.get(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            String signature = (String) fields.get(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            if (resNonce == null || resTimestamp == null || signature == null) {
                ApiClient.notifyError(handler, callback, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            // Compared in seconds, with 300 allowed either way: local 1000 against remote 1301
            // gives 301 and fails. An unparsable timestamp throws NumberFormatException into the
            // catch.
            if (Math.abs(StringDecoder.currentTimeMillis() / 1000 - Long.parseLong(resTimestamp)) > 300) {
                ApiClient.notifyError(handler, callback, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            boolean nonceOk = ApiClient.checkSignature(nonce, resNonce);
            if (!nonceOk) {
                ApiClient.notifyError(handler, callback, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            // This entry is dropped before the signing string is built, so it is left out of the
            // content being checked.
            fields.remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            boolean signatureOk = ApiClient.checkSignature(ApiClient.toSignString(fields), signature);
            if (!signatureOk) {
                ApiClient.notifyError(handler, callback, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            // Two more entries are removed so the callback never receives them.
            fields.remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            fields.remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            JSONObject json = new JSONObject(fields);
            // On success the result is handed to the handler's thread instead of calling the
            // callback directly on this worker thread.
            handler.post(new ActionRunnable(callback, 3, json));
        } catch (Exception e) {
            // An exception whose message equals this decoded string is reported with a fixed
            // decoded message; any other exception passes its own message, which may be null.
            if (StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).equals(e.getMessage())) {
                ApiClient.notifyError(handler, callback, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            } else {
                ApiClient.notifyError(handler, callback, e.getMessage());
            }
        }
    }
}
