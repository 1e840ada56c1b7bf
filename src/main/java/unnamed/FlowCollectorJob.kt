/*
 * Runs a channel flow's producer in a scope of its own and then collects from it. collectInto
 * makes the producing channel from the flow's capacity and overflow setting, folds the caller's
 * context together with the flow's context, starts the producer coroutine in that scope, and only
 * after that hands the scope to collectFlow.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class FlowCollectorJob constructor(
    private val collector: FlowCollector,
    private val channelFlow: ChannelFlow
) {
    suspend fun collectInto(scope: CoroutineScope) {
        // a capacity of -3 is replaced by -2 for the producing channel
        val capacity = if (channelFlow.capacity == -3) -2 else channelFlow.capacity
        val flowCollectJob =
            ProcessFlowCoroutine(channelFlow)

        val channel = ObjectUtils.createChannel(capacity, channelFlow.onBufferOverflow)
        val foldedContext = newCoroutineContext(scope.coroutineContext, channelFlow.context, true)
        // fall back to the default dispatcher when no interceptor is present
        val procJob = if (foldedContext !== Dispatchers.Default && foldedContext[ContinuationInterceptor] == null) {
            foldedContext + Dispatchers.Default
        } else {
            foldedContext
        }
        // The scope holds both the chosen context and the channel created above.
        val procScope = CollectScope(procJob, channel)
        procScope.start(3, procScope, flowCollectJob)

        collectFlow(collector, procScope, true)
    }
}
