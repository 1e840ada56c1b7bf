package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A background job taking P and giving R: execute runs transform on dispatcher, so callers on
 * the main thread or in a broadcast receiver's coroutine never block.
 */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {

    protected abstract suspend fun transform(params: P): R

    suspend fun execute(params: P): R = withContext(dispatcher) { transform(params) }
}
