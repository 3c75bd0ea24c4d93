package unnamed;

/** Bouncy Castle's JSSE sockets. */
public final class SecondaryProvider {
    public static final SocketAdapterFactory factory = new SocketAdapterFactory("org.bouncycastle.jsse.");
}
