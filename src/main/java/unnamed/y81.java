package unnamed;

/** Holds what the network cache needs: the app context, in b. */
public final class y81 {
    public final Object b;

    public y81(Object b) {
        this.b = b;
    }
}
