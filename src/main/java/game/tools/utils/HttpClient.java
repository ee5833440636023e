/*
 * Sends one HTTP request through HttpURLConnection and returns the response text. The constructor
 * opens the connection with a 2 s connect timeout and a 5 s read timeout. For URLs with a prefix
 * that StringDecoder.ۦۗۥ gives, it also installs an SSL socket factory built on TRUST_MANAGERS
 * plus HOSTNAME_VERIFIER. Callers fill body and then call execute, which writes body, reads the
 * status and passes the connection to readBody (below 400) or readErrorBody (400 and up). Both
 * readers pick a charset from Content-Type, optionally unwrap gzip and decode lines through
 * readStream. Errors are printed and come back as null.
 */
package game.tools.utils;

import com.bumptech.glide.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class HttpClient {
    /**
     * Shared by all instances; each HTTPS connection gets its own SSLContext initialised with this
     * one array.
     */
    public static final TrustManager[] TRUST_MANAGERS = new TrustManager[]{new SystemTrustManager()};
    /**
     * The same verifier instance is set on every HTTPS connection this class opens.
     */
    public static final SystemHostnameVerifier HOSTNAME_VERIFIER = new SystemHostnameVerifier();

    /**
     * Null when opening the connection threw IOException; execute checks for that and returns null
     * at once.
     */
    public final HttpURLConnection connection;
    public final String url;
    /**
     * Request payload; whatever is appended before execute is written as the request body exactly
     * as it stands.
     */
    public final StringBuilder body;

    public HttpClient(String url) {
        this.url = url;
        this.body = new StringBuilder();
        HttpURLConnection urlConnection = null;

        try {
            // openConnection does not contact the server yet, so the timeouts and TLS setup below
            // take effect before execute starts the exchange.
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setConnectTimeout(2000);
            urlConnection.setReadTimeout(5000);

            // Only URLs with this decoded prefix get the TLS setup, and the cast below relies on
            // that prefix producing an HttpsURLConnection.
            if (url.startsWith(StringDecoder.ۦۗۥ(
                    new byte[]{},
                    new byte[]{}))) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) urlConnection;

                try {
                    // The protocol name comes from StringDecoder.ۦۗۥ. If getInstance or init
                    // throws, the error is printed and the connection keeps its default socket
                    // factory.
                    SSLContext sslContext = SSLContext.getInstance(
                            StringDecoder.ۦۗۥ(
                            new byte[]{},
                            new byte[]{}));
                    // Null key managers means no client certificate is offered; TRUST_MANAGERS
                    // alone decides whether the server chain is accepted.
                    sslContext.init(null, TRUST_MANAGERS, new SecureRandom());
                    httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Set even when the SSLContext setup above failed, because it sits outside the
                // inner try.
                httpsConnection.setHostnameVerifier(HOSTNAME_VERIFIER);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Assigned once after the try, so the final field is set on both the success and the
        // IOException path.
        connection = urlConnection;
    }

    /**
     * Scans the response header map for the key equal to the string from StringDecoder.ۦۗۥ and
     * walks that key's value list.
     */
    public static void logHeaders(HttpURLConnection connection) {
        Map<String, List<String>> headers = connection.getHeaderFields();
        for (String key : headers.keySet()) {
            if (Objects.equals(key, 
                    StringDecoder.ۦۗۥ(
                    new byte[]{},
                    new byte[]{}))) {
                List<String> values = headers.get(key);
                for (String value : values) {
                }
            }
        }
    }

    /**
     * Decodes the stream with the named charset and joins the lines with their terminators
     * dropped, so "a\nb" comes back as "ab". Returns null only for an unsupported charset; other
     * read errors propagate as IOException.
     */
    public static String readStream(InputStream inputStream, String charset) throws IOException {
        try {
            StringBuilder result = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            // Closing the reader closes the wrapped stream as well.
            reader.close();
            return result.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same decoding steps as readBody, but it reads getErrorStream, which execute uses for
     * statuses of 400 and above.
     */
    public static String readErrorBody(HttpURLConnection connection) {
        try {
            // Default charset, kept when Content-Type is absent or matches neither decoded marker.
            String charset = StringDecoder.ۦۗۥ(
                    new byte[]{},
                    new byte[]{});
            String contentType = connection.getContentType();
            if (contentType != null) {
                // Content-Type is lower-cased before matching. The first marker that matches wins,
                // and the else-if is tried only when it fails.
                if (contentType.toLowerCase().contains(
                        StringDecoder.ۦۗۥ(
                                new byte[]{},
                                new byte[]{}))) {
                    charset = StringDecoder.ۦۗۥ(
                            new byte[]{},
                            new byte[]{});
                } else if (contentType.toLowerCase().contains(
                        StringDecoder.ۦۗۥ(
                                new byte[]{},
                                new byte[]{}))) {
                    charset = StringDecoder.ۦۗۥ(
                            new byte[]{},
                            new byte[]{});
                }
            }

            String contentEncoding = connection.getContentEncoding();
            String result = "";
            InputStream inputStream = connection.getErrorStream();
            // A null Content-Encoding, or one lacking the decoded marker, is read as plain text;
            // otherwise the stream is wrapped in GZIPInputStream.
            if (contentEncoding == null || !contentEncoding.contains(
                    StringDecoder.ۦۗۥ(
                    new byte[]{},
                    new byte[]{}))) {
                result = readStream(inputStream, charset);
            } else {
                // try-with-resources closes the gzip wrapper and the stream under it. A failure
                // here returns null rather than partial text.
                try (GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream)) {
                    result = readStream(gzipInputStream, charset);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            inputStream.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the success body. Any IOException, including one from getInputStream, is printed and
     * yields null.
     */
    public static String readBody(HttpURLConnection connection) {
        try {
            String charset = StringDecoder.ۦۗۥ(
                    new byte[]{},
                    new byte[]{});
            String contentType = connection.getContentType();
            if (contentType != null) {
                if (contentType.toLowerCase().contains(
                        StringDecoder.ۦۗۥ(
                                new byte[]{},
                                new byte[]{}))) {
                    charset = StringDecoder.ۦۗۥ(
                            new byte[]{},
                            new byte[]{});
                } else if (contentType.toLowerCase().contains(
                        StringDecoder.ۦۗۥ(
                        new byte[]{},
                        new byte[]{}))) {
                    charset = StringDecoder.ۦۗۥ(
                            new byte[]{},
                            new byte[]{});
                }
            }

            String contentEncoding = connection.getContentEncoding();
            String result = "";
            // getInputStream throws for error statuses, which is why execute sends those to
            // readErrorBody instead.
            InputStream inputStream = connection.getInputStream();
            if (contentEncoding == null || !contentEncoding.contains(
                    StringDecoder.ۦۗۥ(
                            new byte[]{},
                            new byte[]{}))) {
                result = readStream(inputStream, charset);
            } else {
                try (GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream)) {
                    result = readStream(gzipInputStream, charset);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            inputStream.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs the exchange once, with the method name taken from StringDecoder.ۦۗۥ. The connection is
     * disconnected on both the success and the failure path, so an instance serves one request.
     */
    public final String execute() {
        String responseText = null;
        if (connection == null) return null;

        try {
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(StringDecoder.ۦۗۥ(
                    new byte[]{},
                    new byte[]{}));
            // getOutputStream throws ProtocolException unless doOutput is set first.
            connection.setDoOutput(true);
            connection.setDoInput(true);

            // Obtaining the output stream commits the request line and headers, so the method and
            // flags must be set before this point.
            PrintWriter writer = new PrintWriter(connection.getOutputStream());
            writer.print(body.toString());
            writer.flush();
            writer.close();
            // With redirects followed, this is the status of the final hop.
            int status = connection.getResponseCode();
            // Example: 200, or a 302 that ends in 200, goes to readBody; 404 or 500 goes to
            // readErrorBody.
            responseText = status < HttpURLConnection.HTTP_BAD_REQUEST ? readBody(connection) : readErrorBody(connection);
            logHeaders(connection);
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            connection.disconnect();
        }


        return responseText;
    }
}
