/*
 * Holds one shared SocketAdapterFactory for the org.openjsse. package prefix.
 */
package unnamed;

/** OpenJSSE's sockets. */
public final class FallbackProvider {
    public static final SocketAdapterFactory factory = new SocketAdapterFactory("org.openjsse.");
}
