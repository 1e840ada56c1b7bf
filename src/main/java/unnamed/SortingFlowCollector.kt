/*
 * Forwards each upstream value to downstream after passing it through mapToArrayList with
 * sortOrder.mapper. A value that is not a List fails the cast and throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SortingFlowCollector(
    val downstream: FlowCollector<List<Any?>>,
    val sortOrder: UserWidgetRepository,
    val switching: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (switching) {
            0 -> {
                downstream.emit((value as List<*>).mapToArrayList(sortOrder.mapper))
            } else -> {
            downstream.emit((value as List<*>).mapToArrayList(sortOrder.mapper))
            }
        }
    }
}
