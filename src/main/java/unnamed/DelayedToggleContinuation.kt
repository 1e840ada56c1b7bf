package unnamed

suspend fun LikeRepository.toggleDelayed(shouldRun: Boolean, delayMillis: Long) {
    val state = getRemoteService()
    // Both branches send the same post id (discover/collect: 1 favourite, 0 remove).
    (if (shouldRun) state.collect(delayMillis, 1) else state.collect(delayMillis, 0)).close()
}
