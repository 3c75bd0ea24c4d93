package unnamed;

import javax.net.ssl.SSLSocket;

/** Makes the SocketAdapter for the sockets of one security provider, known by its package. */
public final class SocketAdapterFactory {
    public final String packagePrefix;

    public SocketAdapterFactory(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    public boolean matchesSocket(SSLSocket sslSocket) {
        return sslSocket.getClass().getName().startsWith(packagePrefix);
    }

    public SocketAdapter create(SSLSocket sslSocket) {
        return new AndroidSocketAdapter();
    }
}
