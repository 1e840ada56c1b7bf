/*
 * Deletes a content item by id on the injected dispatcher, and when the holder's delete returns
 * false, hands the same id to a one-time DeleteWorker job in WorkManager.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.DeleteWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContentDeleteScheduler(
    private val dispatcher: CoroutineDispatcher,
    private val source: LikeRepositoryHolder,
) {

    /**
     * The caller resumes only after the delete and any enqueue have finished.
     */
    suspend fun runWithContext(value: Long) = withContext(dispatcher) { transform(value) }

    private suspend fun transform(value: Long) {
        // Only a false result schedules the worker; an exception from delete reaches the caller.
        if (!source.delete(value)) {
            // Add a worker if the deletion failed.
            val request = OneTimeWorkRequest.Builder(DeleteWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putLong("content_id", value)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            // The job waits for a network connection.
            WorkManager.getInstance(source.context).enqueue(request)
        }
    }
}
