package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

// Every method body here throws a NullPointerException when called.
public class
StateHolderBase
extends ea {

    /**
     * loading is a plain public field, and nothing in this class changes it.
     */
    public boolean loading;

    public final Flow<Unit> getStateFlow() {
        throw null;
    }

    public final Object collectState(Continuation<? super Unit> continuation) {
        throw null;
    }

    public final void stop() {
        throw null;
    }
}
