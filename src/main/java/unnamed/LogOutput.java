/*
 * Provides default platform behaviour for TLS sockets. It detects the Dalvik VM, turns protocols
 * into their names, and builds a certificate chain cleaner from a trust manager's accepted
 * issuers. The socket and protocol hooks here do nothing or return null. INSTANCE and platform
 * refer to the same object.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/** OkHttp's platform: TLS set-up, protocol choice and certificate trust for its sockets. */
public class LogOutput {
    public static final LogOutput INSTANCE = new LogOutput();
    public static final LogOutput platform = INSTANCE;

    public boolean isAndroid$okhttp() {
        // Only a VM whose java.vm.name property is exactly "Dalvik" counts as Android.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public boolean isSupported() {
        return isAndroid$okhttp();
    }

    public List<String> encodeProtocols(List<? extends Protocol> protocols) {
        List<String> names = new ArrayList<>();
        for (Protocol protocol : protocols) {
            // HTTP/1.0 is left out. For example, [HTTP_1_0, HTTP_1_1] gives only HTTP_1_1's name.
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.protocolName);
            }
        }
        return names;
    }

    public void configureProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    }

    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public String selectProtocol(SSLSocket sslSocket) {
        // Selection goes through getSelectedProtocol, so it returns null here unless that method
        // is overridden.
        return getSelectedProtocol(sslSocket);
    }

    public CertificateChainCleaner createCertificateChainCleaner(X509TrustManager trustManager) {
        // The cleaner starts from the issuers that the trust manager accepts.
        return new BasicChainCleaner(defaultChainCleaner(trustManager));
    }

    public boolean isCleartextTrafficPermitted2(String hostname) {
        // No host is refused cleartext traffic here.
        return true;
    }

    public static X509Certificate[] defaultChainCleaner(X509TrustManager trustManager) {
        return trustManager.getAcceptedIssuers();
    }
}
