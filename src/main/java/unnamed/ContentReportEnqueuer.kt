package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.ReportWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContentReportEnqueuer(
    private val dispatcher: CoroutineDispatcher,
    val reportDataSource: LikeRepositoryHolder
) {
    /**
     * Sends the report straight away; only a failed call leads to a queued retry through
     * WorkManager.
     */
    suspend fun enqueueReport(report: ReportRequest) {
        val isFailure = !reportDataSource.report(report.contentId, report.contentType, report.reportType)
        // A failed report is handed to a worker that runs once the network is connected.
        if (isFailure) {
            WorkManager.getInstance(reportDataSource.context)
                .enqueue(
                    OneTimeWorkRequest.Builder(ReportWorker::class.java)
                        .setInputData(
                            Data.Builder().putLong("content_id", report.contentId)
                                .putInt("content_type", report.contentType)
                                .putInt("report_type", report.reportType).build()
                        )
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build()
                )
        }
    }

    /**
     * Each request is passed straight to enqueueReport, on the dispatcher.
     */
    suspend fun runWithContext(params: ReportRequest) = withContext(dispatcher) { enqueueReport(params) }

}
