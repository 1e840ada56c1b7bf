package unnamed

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Writes the oldest queued log line (LogFunctionReference kind 1 queues them); started by
 * Coroutines.launch as a suspend (CoroutineScope) -> Unit block.
 */
class PendingWorkDrainer(private val queue: FileLogger) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use; a block object needs no completion. */
    constructor(queue: FileLogger, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(queue)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        SharedState.mutex.withLock {
            // Each call removes one item under the lock. The mutex keeps writes from overlapping.
            val work = synchronized(SharedState.lock) {
                val pendingWork = SharedState.pending
                if (pendingWork.isEmpty()) {
                    return
                }
                pendingWork.removeAt(0)
            }
            FileLogger.writeLog(queue, work as String)
        }
    }
}
