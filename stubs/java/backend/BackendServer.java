// Stand-in for the app's backend server (the API behind AppConfig.serverUrl), which is not available.
// An HTTPS server on loopback that speaks the client's protocol (game.tools.utils.ApiClient): it checks the
// HMAC-SHA256 signature of the form body, and answers with fields signed the same way, as JSON, AES-encrypted
// under the key derived from the request's signature. The app's field names and API key are hidden (they give
// ""), so a request shows nothing but its nonce; as any request may be a licence or activation, every one is
// refused (code 1). Runs and tests start it and point AppConfig.serverUrl at url().
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendServer {
    /** The API key both sides sign with: the app's is hidden, its native library gives none. */
    static final String API_KEY = "";
    /** The app's field names (hidden strings). */
    static final String NONCE = "", TIMESTAMP = "", SIGN = "", CODE = "", MSG = "";

    private final HttpsServer server;
    /** Requests received, for tests. */
    public final AtomicInteger requests = new AtomicInteger();

    private BackendServer(HttpsServer server) {
        this.server = server;
    }

    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts on a free loopback port; this process then trusts its certificate, as a device with it installed. */
    public static BackendServer start() throws Exception {
        char[] pass = "backend".toCharArray();
        File store = File.createTempFile("backend", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "backend", "-keypass", "backend").redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        Files.delete(store.toPath());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        BackendServer backend = new BackendServer(server);
        server.createContext("/", exchange -> {
            backend.requests.incrementAndGet();
            String reply = answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 403 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return backend;
    }

    /** The encrypted reply to a form body "params&sign=signature", or null when its signature is wrong. */
    public static String answer(String body) {
        try {
            int cut = body.lastIndexOf('&');
            if (cut < 0) return null;
            String signed = body.substring(0, cut);
            String signature = body.substring(body.indexOf('=', cut) + 1);
            if (!MessageDigest.isEqual(sign(signed).getBytes(StandardCharsets.UTF_8),
                    signature.getBytes(StandardCharsets.UTF_8))) return null;
            TreeMap<String, String> params = new TreeMap<>();
            for (String pair : signed.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            TreeMap<String, String> fields = new TreeMap<>();
            fields.put(CODE, "1");
            fields.put(MSG, "");
            fields.put(NONCE, sign(String.valueOf(params.get(NONCE))));
            fields.put(TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
            return encrypt(new Gson().toJson(signFields(fields)), sign(signature));
        } catch (Exception e) {
            return null;
        }
    }

    /** The fields with their signature over "k=v&..." in key order. */
    public static TreeMap<String, String> signFields(TreeMap<String, String> fields) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String k : fields.keySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(k).append('=').append(fields.get(k));
        }
        TreeMap<String, String> out = new TreeMap<>(fields);
        out.put(SIGN, sign(sb.toString()));
        return out;
    }

    /** Base64 of a random IV and the AES-CBC text, under the SHA-256 of key. */
    public static String encrypt(String text, String key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sha256(key), "AES"), new IvParameterSpec(iv));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(iv);
        out.write(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Lower-case hex HMAC-SHA256 keyed by the SHA-256 of the API key. */
    public static String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(sha256(API_KEY), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static byte[] sha256(String s) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start().url());
    }
}
