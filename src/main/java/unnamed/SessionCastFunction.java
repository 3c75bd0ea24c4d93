/*
 * Shared one-argument Kotlin function that casts its argument to SessionData and returns it
 * unchanged; a non-SessionData argument throws ClassCastException, and null passes through.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SessionCastFunction extends Lambda implements Function1 {
    public static final SessionCastFunction INSTANCE = new SessionCastFunction(1);

    public SessionCastFunction(int arity) {
        super(arity);
    }

    @Override
    final public Object invoke(Object argument) {
        SessionData input = (SessionData) argument;
        return input;
    }
}
