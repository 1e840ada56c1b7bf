package unnamed

suspend fun CacheDatabase.toggleDelayed(shouldRun: Boolean, delayMillis: Long) {
    val state = stateStore
    // Both branches pass the same delay.
    if (shouldRun) state.enable(delayMillis) else state.disable(delayMillis)
}
