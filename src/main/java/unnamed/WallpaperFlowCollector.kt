/*
 * Forwards collection to the processor's collectTo with the same collector.
 */
package unnamed

class WallpaperFlowCollector(private val processor: ContextFlow) {
    public suspend fun collect(collector: FlowCollector<Any?>) {
        processor.collectTo(collector)
    }

}
