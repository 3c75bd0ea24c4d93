/*
 * Holds one shared SocketAdapterFactory built with the org.conscrypt. package prefix.
 */
package unnamed;

/** Conscrypt's sockets. */
public final class PrimaryProvider {
    public static final SocketAdapterFactory factory = new SocketAdapterFactory("org.conscrypt.");
}
