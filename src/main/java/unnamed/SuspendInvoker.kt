package unnamed

/**
 * Suspends while the collector's transform runs (on its dispatcher) and returns its result
 * unchanged.
 */
suspend fun invokeTransform(collector: ScopedCollector<Any?, *>, value: Any?): Any? {
    return collector.execute(value)
}
