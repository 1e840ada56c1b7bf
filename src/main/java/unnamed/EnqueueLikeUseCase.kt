package unnamed

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.HomeDiscoverChangeLikeWorker

class EnqueueLikeUseCase(
    scope: UseCaseDispatcher,
    private val repository: LikeRepositoryHolder,
) : FlowUseCase<LikeParams, Unit> (scope) {

    override suspend fun transform(params: LikeParams) = enqueueLike(params)

    private suspend fun enqueueLike(params: LikeParams) {
        val id = params.id
        val like = params.like
        // Work is enqueued only when refreshHistory returns an AuthResult; any other result
        // schedules nothing.
        if (repository.refreshHistory(id, like, true) is AuthResult) {
            // The worker receives the id and like flag as input data. WorkManager holds the
            // request until a network connection is available.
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
