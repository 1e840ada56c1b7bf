package unnamed

internal suspend fun timedAction(enabled: Boolean, cache: LikeRepository, delayMillis: Long) {
    val snapshot = cache.getRemoteService()
    // enabled sends the like (discover/like 1); otherwise the unlike (0), for the same post.
    if (enabled) {
        snapshot.like(delayMillis, 1).close()
    } else {
        snapshot.like(delayMillis, 0).close()
    }
}
