/*
 * Builds TLS settings for OkHttp. Any certificates passed in become the only trusted roots; with
 * none, the system trust store is used. An optional BKS key store gives a client identity. The
 * trust manager and socket factory come back together in SSLParams, and any failure is rethrown as
 * IllegalArgumentException.
 */
package health.lm.com.network.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the TLS settings for OkHttp from certificates and an optional client key store.
 */
public class HttpsUtils {
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param bksFile      client key store (BKS) for two-way TLS, or null
     * @param password     its password
     * @param certificates the servers trusted; none means the system's trusted ones
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        try {
            KeyStore trusted = null;
            if (certificates != null && certificates.length > 0) {
                trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store, so only the supplied certificates are
                // trusted. Each one is stored under the alias certN, where N is its index, and
                // each stream is closed once it has been read.
                trusted.load(null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    trusted.setCertificateEntry("cert" + i, factory.generateCertificate(certificates[i]));
                    certificates[i].close();
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // With a null store, the factory falls back to the platform's default trusted
            // certificates.
            tmf.init(trusted);
            KeyManager[] keyManagers = null;
            if (bksFile != null) {
                KeyStore client = KeyStore.getInstance("BKS");
                // One password opens both the key store and its private keys; a null password is
                // passed on as null.
                char[] pass = password == null ? null : password.toCharArray();
                client.load(bksFile, pass);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(client, pass);
                keyManagers = kmf.getKeyManagers();
            }
            SSLParams params = new SSLParams();
            // The first trust manager is cast to X509TrustManager and returned for OkHttp. The
            // socket factory below is built from the same managers.
            params.trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers, tmf.getTrustManagers(), null);
            params.sSLSocketFactory = context.getSocketFactory();
            return params;
        } catch (Exception e) {
            throw new IllegalArgumentException("bad certificate or key store", e);
        }
    }
}
