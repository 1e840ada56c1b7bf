/*
 * Sets the like state of item id through the repository on the injected dispatcher; when the
 * repository reports failure, a one-time background job carrying id and like is queued to run once
 * a network connection exists.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.HomeDiscoverChangeLikeWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EnqueueLikeUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: LikeRepositoryHolder,
) {

    suspend fun runWithContext(id: Long, like: Boolean) = withContext(dispatcher) { enqueueLike(id, like) }

    private suspend fun enqueueLike(id: Long, like: Boolean) {
        // Work is enqueued only when the server call failed; a change the server accepted needs
        // nothing more.
        if (!repository.changeLike(id, like)) {
            // The input keys "id" and "like" carry the arguments to the worker, and the CONNECTED
            // constraint holds the job until a network is available.
            val work = OneTimeWorkRequest.Builder(HomeDiscoverChangeLikeWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putLong("id", id)
                        .putBoolean("like", like)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            WorkManager.getInstance(repository.context).enqueue(work)
        }
    }
}
