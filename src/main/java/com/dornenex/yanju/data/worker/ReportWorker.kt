/*
 * Background job that submits one report, made of a content id, a content type and a report type,
 * through the repository's loadDiscoverPage call.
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
class ReportWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: ContentRepositoryProvider,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Each absent key reads as -1.
        val contentId = inputData.getLong("content_id", -1L)
        val contentType = inputData.getInt("content_type", -1)
        val reportType = inputData.getInt("report_type", -1)
        if (contentId == -1L && contentType == -1 && reportType == -1) {
            return Result.failure()
        }
        // RipeValue ends the work, and any other result reschedules it under WorkManager's
        // backoff.
        return when (repository.loadDiscoverPage(contentId, contentType, reportType)) {
            is RipeValue -> Result.success()
            else -> Result.retry()
        }
    }
}
