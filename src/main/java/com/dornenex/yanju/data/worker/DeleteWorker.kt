/*
 * Background job that deletes one discover entry by id through the repository. Missing input ends
 * the work for good, and every other non-RipeValue outcome is handed back to WorkManager for
 * another attempt.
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
class DeleteWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: ContentRepositoryProvider,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val contentId = inputData.getLong("content_id", -1L)
        // -1 marks an absent content_id, and failure, unlike retry, is never rescheduled.
        if (contentId == -1L) {
            return Result.failure()
        }
        return when (repository.deleteDiscover(contentId)) {
            is RipeValue -> Result.success()
            else -> Result.retry()
        }
    }
}
