/*
 * Holds a coroutine body in content. The constructor builds a CoroutineScope from the given
 * context but keeps neither that scope nor the owner argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ComposeContent {
    public Function2<CoroutineScope, Continuation<? super Unit>, Object> content;

    public ComposeContent(CoroutineContext context, androidx.compose.ui.platform.c owner) {
        CoroutineScopeKt.CoroutineScope(context);
    }
}
