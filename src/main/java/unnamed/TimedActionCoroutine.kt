package unnamed

internal suspend fun timedAction(enabled: Boolean, cache: CacheDatabase, delayMillis: Long) {
    val snapshot = cache.profileManager
    // enabled selects refresh; otherwise loadMore runs, with the same delay.
    if (enabled) {
        snapshot.refresh(delayMillis)
    } else {
        snapshot.loadMore(delayMillis)
    }
}
