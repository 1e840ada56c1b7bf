/*
 * Suspend block that fetches one page between the given start and end indices from the stage's
 * remote service.
 */
package unnamed

class PageRangeLambda(
    val stage: CacheDatabase,
    val owner: Int,
    val startIndex: Int,
    val endIndex: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        CacheDatabase.remoteServiceOf(stage).fetchPage(owner, startIndex, endIndex)
}
