/*
 * Abstract ValueSource, built from a provider function, whose wrap method pairs this source with a
 * given value in a new BoundValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BaseWrapper<T> extends ValueSource<T> {
    public final BoundValue<T> wrap(T lang) {
        return new BoundValue<>(this, lang, true);
    }

    public BaseWrapper(Function0 provider) {
        super(provider);
    }
}
