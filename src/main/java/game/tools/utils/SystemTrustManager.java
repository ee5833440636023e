/*
 * X509 trust manager whose server check builds the platform's default manager on each call,
 * turning any setup failure into CertificateException.
 */
package game.tools.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {

    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Delegate to the platform's default trust store
        X509TrustManager systemTrustManager;
        try {
            // A null KeyStore makes init load the platform's default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first manager returned by the default factory and casts it to
            // X509TrustManager.
            systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // A rejected chain surfaces as CertificateException from this call, which fails the TLS
        // handshake.
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Reports no accepted issuers.
        return new X509Certificate[0];
    }
}
