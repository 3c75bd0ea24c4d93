/*
 * Cleans a server's certificate chain by letting the platform's X509TrustManagerExtensions check
 * it for the given host, returning the chain it built. A trust failure is rethrown as
 * SSLPeerUnverifiedException, the type clean declares.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class ExtensionsChainCleaner extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        try {
            // toArray into X509Certificate[] throws ArrayStoreException if any element is not an
            // X509Certificate. The returned chain is wrapped in a new ArrayList so the caller gets
            // a mutable list.
            return new ArrayList<>(extensions.checkServerTrusted(chain.toArray(new X509Certificate[0]), "RSA", hostname));
        } catch (CertificateException e) {
            // SSLPeerUnverifiedException has no cause-taking constructor, so initCause keeps the
            // original CertificateException attached.
            SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }
}
