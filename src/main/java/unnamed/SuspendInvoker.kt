package unnamed

/**
 * Suspends while transform runs and returns its result unchanged.
 */
suspend fun invokeTransform(collector: ScopedCollector, value: Any?): Any? {
    return collector.transform(value)
}
