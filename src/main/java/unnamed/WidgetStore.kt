package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class WidgetStore
internal constructor(
    private val dispatcher: CoroutineDispatcher,
    private val eventSource: WidgetEventSource,
    private val pictureUpdater: WidgetPictureUpdater,
) : ScopedCollector<List<Any?>, Unit>(dispatcher) {
    override suspend fun transform(value: List<Any?>) {
        // Returns only after every per-id load finishes; one failing load cancels the others.
        coroutineScope {
            value.forEach { id -> launch { ForEachIdLoader(id, this@WidgetStore)() } }
        }
    }
}
