/*
 * Base type that keeps a factory for a default value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ValueSource<T> {
    public final Function0 defaultFactory;

    public ValueSource(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
