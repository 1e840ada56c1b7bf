/*
 * Collects the holder's flow through an adapter that gets a new SerializableHolder, this scope,
 * the holder and the emit target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collectFlow(
    holder: FlowHolder,
    onEmit: EmitTarget,
) {
    val key = SerializableHolder()
    holder.flow.collect(
        FlowCollectorAdapter(
            deferredOut = key,
            scope = this,
            holderRef = holder,
            onEmit = onEmit,
        ),
    )
}
