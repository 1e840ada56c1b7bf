/*
 * Collects by first running block against a SafeCollector that wraps the downstream collector,
 * then forwarding the upstream flow.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlow(
    val block: suspend (SafeCollector<Any?>) -> Unit,
    val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Reached only if block completes normally, and upstream values skip the SafeCollector.
        upstream.collect(collector)
    }
}
