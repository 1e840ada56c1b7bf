package unnamed

import kotlinx.coroutines.sync.withLock

class PendingWorkDrainer(private val queue: FileLogger) {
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
