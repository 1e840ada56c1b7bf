/*
 * Runs ClearCacheAction on the session store through AppHelpers.repeatWithDelay(3).
 */
package unnamed

class BackgroundSyncRunner(private val syncer: UserSessionStore) {

    suspend fun run() {
        AppHelpers.repeatWithDelay(3) { ClearCacheAction(syncer)() }
    }
}
