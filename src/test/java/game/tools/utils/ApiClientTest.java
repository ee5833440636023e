package game.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import app.action.ConfigHolder;
import backend.BackendServer;
import bom.game.tools.Await;

import com.bumptech.glide.StringDecoder;
import com.google.gson.Gson;

import java.net.ServerSocket;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    /** What a request's callback heard, and on which thread. */
    static final class Recorder implements ConfigCallback {
        String failure;
        JSONObject response;
        Thread thread;

        @Override
        public void fillParams(TreeMap<String, String> params) {
        }

        @Override
        public void onResponse(JSONObject json) {
            response = json;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(String message) {
            failure = message;
            thread = Thread.currentThread();
        }
    }

    private static Recorder request(String serverUrl) throws Exception {
        ConfigHolder.config.serverUrl = serverUrl;
        Recorder cb = new Recorder();
        Api.CLIENT.request("", cb);
        Await.until(() -> cb.thread != null);
        return cb;
    }

    /** The method name is a hidden string: the platform refuses it before connecting, so the stand-in hears
     *  nothing, and after five tries the callback gets the hidden error text on the main looper. */
    @Test
    public void requestToTheBackendEndsInTheErrorCallbackOnTheMainLooper() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            Recorder cb = request(backend.url());
            assertSame(Looper.getMainLooper().getThread(), cb.thread);
            assertEquals("", cb.failure);
            assertEquals(0, backend.requests.get());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void requestToAPortWhereNothingListensEndsInTheErrorCallback() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Recorder cb = request("https://127.0.0.1:" + port + "/");
        assertSame(Looper.getMainLooper().getThread(), cb.thread);
        assertEquals("", cb.failure);
    }

    /** The gate before a save gives up (dismiss, no load) when the server does not allow it. */
    @Test
    public void saveGateGivesUpWithoutTheServersAllowance() throws Exception {
        BackendServer backend = BackendServer.start();
        ConfigHolder.config.serverUrl = backend.url();
        boolean[] seen = new boolean[2];
        try {
            Api.CLIENT.show(RuntimeEnvironment.getApplication(), null, new Loadable() {
                @Override
                public void load() {
                    seen[0] = true;
                }

                @Override
                public void dismiss() {
                    seen[1] = true;
                }
            });
            Await.until(() -> seen[1]);
            assertFalse(seen[0]);
            assertTrue(seen[1]);
            assertEquals("", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }

    /** The backend's reply decrypts under the key the client derived, its signature checks, and a changed
     *  field no longer does. Field names here are the test's own. */
    @Test
    public void replySignatureIsCheckedOverTheSortedFields() throws Exception {
        HttpClient client = new HttpClient("https://127.0.0.1:1/");
        String body = ApiClient.buildQueryString(new TreeMap<>(Map.of("n", "123456", "k", "")));
        String key = ApiClient.send(client, body);
        TreeMap<String, String> fields = new TreeMap<>(Map.of("code", "0", "time", "1700000000"));
        String reply = BackendServer.encrypt(new Gson().toJson(BackendServer.signFields(fields)),
                BackendServer.sign(client.body.substring(client.body.lastIndexOf("=") + 1)));

        TreeMap<String, Object> got = new TreeMap<>(
                new Gson().<Map<String, Object>>fromJson(StringDecoder.decryptPayload(reply, key), new MapTypeToken().getType()));
        String signature = (String) got.remove("");
        assertTrue(ApiClient.checkSignature(ApiClient.toSignString(got), signature));
        got.put("code", "1");
        assertFalse(ApiClient.checkSignature(ApiClient.toSignString(got), signature));
    }
}
