package unnamed

import kotlinx.coroutines.delay

/**
 * Sets or clears a like on a discover post (the discover repository's like step, split out):
 * mainDayExpired = update the stored feed and search rows first, mainExpired = like (true) or
 * unlike, time = the discoverId. The stored rows change once; the server call gets up to 3 tries.
 */
internal class CacheCleanupJob(
    private val mainDayExpired: Boolean,
    private val mainExpired: Boolean,
    private val db: LikeRepository,
    private val time: Long
) {
    suspend fun run() {
        var result = db.refreshHistory(time, mainExpired, mainDayExpired)
        var attempt = 1
        // Retries only the server call, so the stored counts are not changed twice.
        while (result is FailureResult && attempt < 3) {
            delay(500L * attempt)
            result = db.refreshHistory(time, mainExpired, false)
            attempt++
        }
        if (result is FailureResult) throw result.error
    }
}
