/*
 * Runs as a Hilt-built WorkManager job that refreshes widgets through the injected WidgetRefresher
 * and reports success once it returns.
 */
package com.dornenex.yanju.app.beautification.widgets

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.WidgetRefresher

@HiltWorker
class UserWidgetsEverydayWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    val updater: WidgetRefresher,
) : CoroutineWorker(context, parameters) {

    /**
     * An exception thrown by updater leaves doWork without returning success.
     */
    override suspend fun doWork(): Result {
        updater()
        return Result.success()
    }
}
