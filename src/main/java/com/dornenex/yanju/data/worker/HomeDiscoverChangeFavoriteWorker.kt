/*
 * Background job that applies one favorite flag to a discover item through refreshDiscover.
 * WorkManager keeps retrying the change until the repository returns RipeValue.
 */
package com.dornenex.yanju.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ContentRepositoryProvider
import unnamed.FailureResult
import unnamed.RipeValue

@HiltWorker
class HomeDiscoverChangeFavoriteWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: ContentRepositoryProvider,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val id = inputData.getLong("id", Long.MIN_VALUE)
        // A missing favorite key reads as false and is not treated as an error.
        val favorite = inputData.getBoolean("favorite", false)
        // Long.MIN_VALUE as the sentinel lets 0 and negative ids through, so only an absent id
        // fails.
        if (id == Long.MIN_VALUE) {
            return Result.failure()
        }
        return when (repository.refreshDiscover(id, favorite, false)) {
            is RipeValue -> Result.success()
            else -> Result.retry()
        }
    }
}
