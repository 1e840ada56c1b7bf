package unnamed



import dagger.Lazy
import kotlin.Lazy
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SafeTaskRunner(
    val context: Context,
    val scope: CoroutineDispatcher,
    val repository: ServiceFactory,
    val preferences: SharedPreferences,
    val database: Lazy
) {
    val lazyValue = Lazy(ProviderFunction(12, this))

    /**
     * Catches Exception only, so Errors still propagate; other failures come back as FailureResult
     * instead of being thrown.
     */
    suspend fun runSuspendCatching(operation: Int): Any {
        return try {
            suspendCatchingFunction(operation)
        } catch (throwable: Exception) {
            FailureResult(throwable)
        }
    }

    /**
     * Catches every Throwable, unlike runSuspendCatching, so Errors also become FailureResult.
     */
    suspend fun runTaskCatching(result: UploadPayload): Any {
        return try {
            taskCatchingFunction(result)
        } catch (throwable: Throwable) {
            FailureResult(throwable)
        }
    }

    private suspend fun suspendCatchingFunction(input: Int): RipeValue<*> {
        val setValue = withContext(scope, LoadHomeUploadCategories(input, this@SafeTaskRunner))
        return RipeValue(setValue)
    }

    /**
     * Runs on the given dispatcher; the upload result is dropped and Unit is wrapped.
     */
    private suspend fun taskCatchingFunction(payload: UploadPayload): RipeValue<*> {
        withContext(scope, ImageUploadTask(this@SafeTaskRunner, payload))
        return RipeValue(Unit)
    }

}
