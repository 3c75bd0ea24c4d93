package unnamed;

/**
 * Passes each message to kx0.j with kx0.a_4, after id0.f checks it.
 */
public final class LogListenerImpl implements la0.b {
    @Override
    public final void a(String message) {
        id0.f(message, "message");
        kx0.j(kx0.a_4, message, 0, 6);
    }
}
