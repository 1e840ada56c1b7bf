package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sets or clears the favourite mark of a post; a change the server did not take is handed to
 * HomeDiscoverChangeFavoriteWorker, which runs once the network is connected.
 */
class SuspendHost(
    private val dispatcher: CoroutineDispatcher,
    private val repository: LikeRepositoryHolder,
) {

    suspend fun runWithContext(id: Long, favorite: Boolean) = withContext(dispatcher) {
        if (!repository.changeFavorite(id, favorite)) {
            val work = OneTimeWorkRequest.Builder(HomeDiscoverChangeFavoriteWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putLong("id", id)
                        .putBoolean("favorite", favorite)
                        .build()
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(repository.context).enqueue(work)
        }
    }
}
