/*
 * Background job that runs the pro-state sync use case once, with no input data, and asks
 * WorkManager to retry until the use case yields RipeValue.
 */
package com.dornenex.yanju.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.FailureResult
import unnamed.ProStateSyncUseCase
import unnamed.RipeValue
import unnamed.ScheduleParams

@HiltWorker
class RefreshProStateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val useCase: ProStateSyncUseCase
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // There is no failure path here, so every non-RipeValue result is retried.
        return when (useCase.execute(ScheduleParams(false))) {
            is RipeValue -> Result.success()
            else -> Result.retry()
        }
    }
}
