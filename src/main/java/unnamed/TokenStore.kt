package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Brings the app's server settings up to date: at launch (the launch screen waits for it at most
 * five seconds) and before the account actions (sign-in, sign-out, feedback), which go on only
 * when it succeeded. [SourceCollector] is the implementation: it fetches the launch config
 * (config/launch) and stores its ad and payment flags.
 */
abstract class TokenStore(dispatcher: CoroutineDispatcher) : ScopedCollector<Unit, Result>(dispatcher) {

    /** Runs the update on the dispatcher: RipeValue, or FailureResult when it failed. */
    suspend fun refresh(): Result = execute(Unit)
}
