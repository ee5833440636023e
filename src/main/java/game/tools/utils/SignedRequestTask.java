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
    public final ApiClient constants;
    public final ConfigCallback callback;
    public final String path;
    public final Handler handler;

    public SignedRequestTask(ApiClient constants, ConfigCallback callback, String path, Handler handler) {
        this.constants = constants;
        this.callback = callback;
        this.path = path;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ConfigCallback cb = this.callback;
        String p = this.path;
        Handler h = this.handler;
        try {
            TreeMap<String, String> params = new TreeMap<>();
            cb.fillParams(params);
            params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ConfigHolder.config.appKey);
            int nonceVal = (new SecureRandom().nextInt(900000)) + 100000;
            String nonce = nonceVal + "";
            params.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), nonce);
            String body = ApiClient.buildQueryString(params);
            String outputString = null;
            String key = null;
            for (int i = 0; i < 5; i++) {
                String urlStr = ApiClient.BASE_URL + p;
                HttpClient httpClient = new HttpClient(urlStr);
                key = ApiClient.send(httpClient, body);
                outputString = httpClient.execute();
                if (outputString != null) break;
            }
            if (outputString == null || key == null) {
                ApiClient.notifyError(h, cb, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            if (outputString.contains(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                ApiClient.notifyError(h, cb, StringDecoder.replace(outputString,
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                return;
            }
            String decRes = StringDecoder.decryptPayload(outputString, key);
            Gson gson = new Gson();
            Map<String, Object> map = gson.fromJson(decRes, new MapTypeToken().getType());
            TreeMap<String, Object> treeMap = new TreeMap<>(map);
            String resNonce = (String) treeMap.get(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            String resTimestamp = (String) treeMap.get(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            String signature = (String) treeMap.get(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            if (resNonce == null || resTimestamp == null || signature == null) {
                ApiClient.notifyError(h, cb, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            if (Math.abs(StringDecoder.currentTimeMillis() / 1000 - Long.parseLong(resTimestamp)) > 300) {
                ApiClient.notifyError(h, cb, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            boolean nonceOk = ApiClient.checkSignature(nonce, resNonce);
            if (!nonceOk) {
                ApiClient.notifyError(h, cb, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            treeMap.remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            boolean signatureOk = ApiClient.checkSignature(ApiClient.toSignString(treeMap), signature);
            if (!signatureOk) {
                ApiClient.notifyError(h, cb, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                return;
            }
            treeMap.remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            treeMap.remove(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            JSONObject json = new JSONObject(treeMap);
            h.post(new ActionRunnable(cb, 3, json));
        } catch (Exception e) {
            if (StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).equals(e.getMessage())) {
                ApiClient.notifyError(h, cb, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            } else {
                ApiClient.notifyError(h, cb, e.getMessage());
            }
        }
    }
}
