/*
 * A single shared CoroutineScope whose context is EmptyCoroutineContext, so it carries no Job to
 * cancel and no dispatcher of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class DefaultEncoderProvider implements CoroutineScope {
    public static final DefaultEncoderProvider INSTANCE = new DefaultEncoderProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
