package unnamed

/**
 * Suspends until flow.collectTo has finished sending into scope.
 */
suspend fun ChannelFlowCollectContinuation(flow: ChannelFlow<Any?>, scope: ProducerScope<Any?>) {
    flow.collectTo(scope)
}
