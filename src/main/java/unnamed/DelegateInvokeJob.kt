/*
 * Passes the collector and the value straight to this state's transform.
 */
package unnamed

internal suspend fun DelegateState.invokeDelegate(flow: Collector, any: Any?) {
    transform.invoke(flow, any)
}
