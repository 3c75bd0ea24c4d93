/*
 * Postpones building the real SocketAdapter until the first socket that the factory matches. That
 * one delegate is then reused for every later call. isSupportedSocket asks the factory directly,
 * while getSelectedProtocol and configureTls go through the delegate. Until a delegate exists,
 * getSelectedProtocol returns null and configureTls does nothing.
 */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** A SocketAdapter that its factory makes on the first socket that the factory matches. */
public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    private SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * The method is synchronized so that two threads cannot both create a delegate. Once one is
     * set, it is returned even for sockets the factory would not match.
     */
    private synchronized SocketAdapter delegate(SSLSocket sslSocket) {
        if (delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.create(sslSocket);
        }
        return delegate;
    }

    @Override
    public boolean isSupported() {
        // This reports true whatever the factory can handle; isSupportedSocket is the per-socket
        // check.
        return true;
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter adapter = delegate(sslSocket);
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        SocketAdapter adapter = delegate(sslSocket);
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }
    }
}
