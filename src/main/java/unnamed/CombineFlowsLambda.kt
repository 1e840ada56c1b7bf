/*
 * Combines several flows: one coroutine per source flow sends index-tagged values into a shared
 * channel, and the calling coroutine keeps the latest value per slot in a working array. Once
 * every slot holds a value, each round ends with a call to transform on the collector. The loop
 * ends when the channel closes, after the last source coroutine finishes. If arrayFactory returns
 * an array, each emission gets a fresh copy; if it returns null, transform gets the working array
 * itself.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@Suppress("UNCHECKED_CAST")
suspend fun <T, R> Array<out Flow<T>>.combineFlowsLambda(
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
    collector: FlowCollector<R>
): Unit = coroutineScope {
    val size = this@combineFlowsLambda.size
    if (size == 0) return@coroutineScope
    val tempArray = arrayOfNulls<Any?>(size)
    tempArray.fill(UNINITIALIZED)
    val channel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)

    for (index in 0 until size) {
        launch {
            try {
                this@combineFlowsLambda[index].collect { value ->
                    channel.send(IndexedValue(index, value))
                    yield()
                }
            } finally {
                // Only the last source coroutine to finish, whether normally or by failure, closes
                // the channel, so receiveCatching yields null and the main loop exits.
                if (nonClosed.decrementAndGet() == 0) channel.close()
            }
        }
    }

    var remaining = size
    // Each round takes at most one new value per flow before emitting
    val lastReceivedEpoch = ByteArray(size)
    var currentEpoch: Byte = 0
    while (true) {
        ++currentEpoch
        var element = channel.receiveCatching().getOrNull() ?: break
        while (true) {
            val index = element.index
            val previous = tempArray[index]
            tempArray[index] = element.value
            if (previous === UNINITIALIZED) --remaining
            // A second value from the same flow in one round stops the draining, but it has
            // already overwritten the slot: if flow 0 sends a then b, only b is emitted.
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            element = channel.tryReceive().getOrNull() ?: break
        }

        if (remaining == 0) {
            val resultArray = arrayFactory()
            if (resultArray == null) {
                // This working array is overwritten in place by later rounds.
                collector.transform(tempArray as Array<T>)
            } else {
                System.arraycopy(tempArray, 0, resultArray, 0, tempArray.size)
                collector.transform(resultArray as Array<T>)
            }
        }
    }
}

/** Marks a slot whose flow has not emitted yet (a value no flow can emit). */
private val UNINITIALIZED = Any()
