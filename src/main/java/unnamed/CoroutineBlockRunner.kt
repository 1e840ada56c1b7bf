/*
 * Runs the wrapped suspend block directly in the caller's coroutine on each invoke.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CoroutineBlockRunner(
    private val block: suspend () -> Unit
) {

    suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
