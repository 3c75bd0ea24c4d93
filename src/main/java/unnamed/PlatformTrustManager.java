/*
 * Platform TLS support for API 29 and later. It builds an ordered list of socket adapters and
 * keeps only those that report themselves supported. For each socket, configuration and protocol
 * lookup go to the first adapter that matches it. Certificate chain cleaning uses
 * X509TrustManagerExtensions when it accepts the trust manager, and otherwise a basic cleaner
 * built from the default one. Cleartext permission is answered by the platform
 * NetworkSecurityPolicy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager extends LogOutput {
    /**
     * True only when the base platform is supported and the device runs API 29 or newer, the same
     * test that gates the Android adapter in the constructor.
     */
    public static final boolean IS_SUPPORTED = LogOutput.platform.isSupported() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public PlatformTrustManager() {
        // Order matters, because lookups take the first matching adapter, so the platform adapter,
        // when present, wins over the three lazy ones. Its slot is null below API 29 or when the
        // platform is unsupported.
        ArrayList candidates = ListUtils.nonNullListOf(new SocketAdapter[]{
                LogOutput.platform.isSupported() && Build.VERSION.SDK_INT >= 29 ? new AndroidSocketAdapter() : null,
                new LazySocketAdapter(PrimaryProvider.factory),
                new LazySocketAdapter(SecondaryProvider.factory),
                new LazySocketAdapter(FallbackProvider.factory)});
        // Keep only the adapters that are usable on this device.
        ArrayList arrayList = new ArrayList();
        for (Object candidate : candidates) {
            if (((SocketAdapter) candidate).isSupported()) {
                arrayList.add(candidate);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CertificateChainCleaner createCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner chainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The constructor throws IllegalArgumentException for a trust manager it can't use,
            // and that case falls through to the basic cleaner.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new ExtensionsChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        return chainCleaner == null ? new BasicChainCleaner(defaultChainCleaner(x509TrustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsSocket(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter socketAdapter;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketAdapter = null;
                break;
            }
            socketAdapter = (SocketAdapter) it.next();
            // First match wins, and with no match the socket is left unconfigured.
            if (socketAdapter.matches(sSLSocket)) {
                break;
            }
        }
        if (socketAdapter != null) {
            socketAdapter.configureTlsSocket(sSLSocket, str, list);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                socketAdapter = null;
                break;
            }
            socketAdapter = (SocketAdapter) it.next();
            if (socketAdapter.matches(sslSocket)) {
                break;
            }
        }
        // Null when no adapter matches the socket.
        return socketAdapter != null ? socketAdapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
