package unnamed

import kotlinx.coroutines.yield

class IndexedFlowEmitter(

    private val flow: StickerEditorContract,

    private val index: Int,
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        // index tags which source produced the value, so the collector can tell them apart.
        flow.send(IndexedSuspendAction(index, value))
        yield() // Give up thread to other coroutines to collect more values
    }
}
