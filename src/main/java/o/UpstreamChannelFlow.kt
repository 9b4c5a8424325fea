package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * A channel flow fed by an upstream flow; flowCollect serves both direct and channel-based
 * collection.
 */
internal abstract class UpstreamChannelFlow<S, T>(
    @JvmField protected val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun toString(): String = "$upstream -> ${super.toString()}"

    override suspend fun collect(collector: FlowCollector<T>) {
        // The fast paths below apply only to capacity -3
        if (capacity == -3) {
            val collectContext = coroutineContext
            // Plain addition suffices unless the flow's context holds copyable elements, which go
            // through mergeContexts instead.
            val newContext = if (!context.fold(false, ContextMerging.hasCopyableElements)) {
                collectContext + context
            } else {
                ContextMerging.mergeContexts(collectContext, context, false)
            }
            // Same context: collect directly
            if (newContext == collectContext) {
                // No channel is created; upstream values reach the collector in the caller's
                // coroutine.
                return flowCollect(collector)
            }
            // Same interceptor: switch the context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Sending and pass-through collectors are used as they are, any other one is wrapped
                val collectWithContextUndispatched = if (collector is SendingCollector<*> || collector is PassThroughCollector) {
                    collector
                } else {
                    SafeCollector(collector, collectContext)
                }
                // The interceptor is unchanged, so the block runs in newContext without
                // dispatching, with newContext's thread context elements installed.
                UndispatchedContext.withContextUndispatched(newContext, collectWithContextUndispatched, ThreadLocalContext.threadContextElements(newContext)) {
                    flowCollect(it)
                }
                return
            }
        }
        // Taken for any other capacity, or when the interceptor differs.
        super.collect(collector) // slow-path
    }


    /**
     * Collects into a collector that sends every value to the given [channel].
     */
    final override suspend fun collectTo(channel: ProducerScope<T>) = flowCollect(SendingCollector(channel))

    /**
     * Shall be implemented by subclasses to emit the values into the given [collector].
     */
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)
}
