package unnamed;

// Every method body here throws a NullPointerException when called.
public final class
StateHolderBase
extends ea {

    /**
     * loading is a plain public field, and nothing in this class changes it.
     */
    public boolean loading;

    public final oe<rr1> getStateFlow() {
        throw null;
    }

    public final Object collectState(fm<? super rr1> continuation) {
        throw null;
    }

    public final void stop() {
        throw null;
    }
}
