package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.ReportWorker
import kotlinx.coroutines.CoroutineDispatcher

class ContentReportEnqueuer(
    scope: CoroutineDispatcher,
    val reportDataSource: ContentRepositoryProvider
) : ScopedCollector<ReportRequest, Unit>(scope) {
    /**
     * Sends the report straight away; only a FailureResult leads to a queued retry through
     * WorkManager.
     */
    suspend fun enqueueReport(report: ReportRequest) {
        val isFailure =
            (reportDataSource as CacheDatabase).loadDiscoverPage(report.contentId, report.contentType, report.reportType) is FailureResult
        // A failed report is handed to a worker that runs once the network is connected.
        if (isFailure) {
            WorkManager.getInstance((reportDataSource as CacheDatabase).context)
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
     * Each collected request is passed straight to enqueueReport.
     */
    override suspend fun perform(params: ReportRequest) = enqueueReport(params)

}
