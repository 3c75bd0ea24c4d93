/*
 * Its two default methods only forward: matches goes to isSupportedSocket and configureTlsSocket
 * goes to configureTls. An implementation therefore supplies the four abstract methods and gets
 * both for free.
 */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** Sets up TLS on the sockets of one security provider. */
public interface SocketAdapter {
    boolean isSupported();

    boolean isSupportedSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    default boolean matches(SSLSocket sslSocket) {
        return isSupportedSocket(sslSocket);
    }

    default void configureTlsSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        configureTls(sslSocket, hostname, protocols);
    }
}
