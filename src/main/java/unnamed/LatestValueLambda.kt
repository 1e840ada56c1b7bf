/*
 * Suspend block that fetches from the holder's current remote service value.
 */
package unnamed

class LatestValueLambda(
    val holder: StateHolder
) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = (holder.remoteService.value as StateValue).fetch()

}
