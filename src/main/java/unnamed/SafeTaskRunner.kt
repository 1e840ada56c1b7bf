/*
 * Runs two jobs on the given dispatcher and turns their outcome into a value: loading upload
 * categories for an Int input, and uploading a payload. Each public runner calls a private
 * function inside try/catch, returning FailureResult with the caught exception, or else RipeValue
 * holding the loaded value or Unit.
 */
package unnamed



import dagger.Lazy
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SafeTaskRunner(
    val context: Context,
    val scope: CoroutineDispatcher,
    @JvmField
    val repository: ServiceFactory,
    val preferences: SharedPreferences,
    val database: Lazy<UploadService>
) {
    /**
     * Built on first access from ProviderFunction(12, this); until then no TaskApi exists.
     */
    val lazyValue: kotlin.Lazy<TaskApi> = lazy(ProviderFunction(12, this) as () -> TaskApi)

    suspend fun runSuspendCatching(operation: Int): Any {
        return try {
            suspendCatchingFunction(operation)
        } catch (throwable: Exception) {
            FailureResult(throwable)
        }
    }

    suspend fun runTaskCatching(result: UploadPayload): Any {
        return try {
            taskCatchingFunction(result)
        } catch (throwable: Throwable) {
            FailureResult(throwable)
        }
    }

    private suspend fun suspendCatchingFunction(input: Int): Result {
        val setValue = withContext(scope, LoadHomeUploadCategories(input, this@SafeTaskRunner))
        return RipeValue(setValue)
    }

    private suspend fun taskCatchingFunction(payload: UploadPayload): Result {
        // The task's own value is discarded; success is always reported as RipeValue(Unit).
        withContext(scope, ImageUploadTask(this@SafeTaskRunner, payload))
        return RipeValue(Unit)
    }

    /** Uploads the payload's images and publishes them as one post: RipeValue(Unit) or FailureResult. */
    suspend fun upload(payload: UploadPayload): Result = runTaskCatching(payload) as Result
}
