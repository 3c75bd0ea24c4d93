package unnamed

/**
 * Runs the flow in a separate producer coroutine that fills a channel, which the collector drains.
 */
suspend fun ChannelFlowCollectLambda(scope: CoroutineScope, collector: FlowCollector<Any?>, flow:ChannelFlow<Any?>){
    // An optional capacity (-3) falls back to the buffered one (-2)
    val capacity = flow.capacity.let { if (it == -3) -2 else it }
    val channel = createChannel(capacity, flow.onBufferOverflow)
    val newContext = mergeContexts(scope.coroutineContext, flow.context, true)
    // The Default dispatcher is added only when the merged context has no interceptor.
    val collectContext =
        if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) newContext + Dispatchers.Default else newContext

    val consumer = ChannelCollector<Any?>(collectContext, channel)
    // ATOMIC start means the producer cannot be cancelled before it begins running.
    consumer.start(CoroutineStart.ATOMIC, consumer) { flow.collectTo(this) }
    emitAllImpl(collector, consumer, true)
}
