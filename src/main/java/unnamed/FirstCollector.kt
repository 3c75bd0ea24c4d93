@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Stores the first emitted value accepted by [predicate] and stops the flow. */
class FirstCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val resultHolder: ResultHolder<T?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throwing stops collection after the first match, and passing this as owner lets the
        // caller recognise its own abort.
        if (predicate(value)) {
            resultHolder.value = value
            throw AbortFlowException(this)
        }
    }
}
