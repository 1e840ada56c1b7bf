/*
 * Suspend block that has the owner's current WidgetEventSource consumer unlink the given widget
 * ids.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class IntArrayLambda(
    val owner: ModelOwner,
    val ids: IntArray,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.consumerRef.get() as WidgetEventSource).unlinkAppWidgets(ids)
    }
}
