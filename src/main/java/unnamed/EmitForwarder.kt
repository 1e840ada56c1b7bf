/*
 * Passes each value given to invoke straight on to the wrapped flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitForwarder(
    private val collector: FlowCollector<Any?>
) {
    suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}
