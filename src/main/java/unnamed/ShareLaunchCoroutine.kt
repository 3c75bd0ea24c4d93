/*
 * Runs the loop that copies an upstream flow into a MutableSharedFlow according to a
 * SharingStarted policy. The file-level Suppress is what allows the internal NO_VALUE marker to be
 * referenced. Eagerly collects at once, and Lazily waits for the first subscriber and then never
 * stops. Any other policy is driven by the commands it derives from the shared flow's subscriber
 * count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun <T> ShareLaunchCoroutine(
    started: SharingStarted,
    upstream: Flow<T>,
    sharedFlow: MutableSharedFlow<T>,
    initialValue: T
) {
    when (started) {
        SharingStarted.Eagerly -> {
            upstream.collect(sharedFlow)
        }
        SharingStarted.Lazily -> {
            // This suspends until at least one subscriber exists, and after that point collection
            // is never stopped.
            sharedFlow.subscriptionCount.first { it > 0 }
            upstream.collect(sharedFlow)
        }
        else -> {
            // distinctUntilChanged drops repeated commands, and collectLatest cancels the running
            // upstream collection when a new command arrives, which is how STOP ends sharing.
            started.command(sharedFlow.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    when (command) {
                        SharingCommand.START -> upstream.collect(sharedFlow)
                        SharingCommand.STOP -> { /* do nothing */ }
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                            // NO_VALUE means the sharing was started without an initial value
                            if (initialValue === NO_VALUE) {
                                sharedFlow.resetReplayCache()
                            } else {
                                // With an initial value, the flow is reset by emitting that value
                                // instead; tryEmit never suspends, and its result is ignored.
                                sharedFlow.tryEmit(initialValue)
                            }
                        }
                    }
                }
        }
    }
}
