/*
 * Returns the categories for the stored page and pageSize from lazyHolder's remote service.
 */
package unnamed

class ResourceLoadLambda(
    val lazyHolder: StateHolder,
    val page: Int,
    val pageSize: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return lazyHolder.remoteService.value.getCategories(page, pageSize)
    }
}
