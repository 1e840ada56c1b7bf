/*
 * Fetches one page of categories from the avatar repository's remote API, by page index and size.
 */
package unnamed

internal class PageLoader2(
    private val owner: HomeAvatarRepository,
    private val pageIndex: Int,
    private val pageSize: Int
) {

    suspend fun load(): Any? {
        return (owner.remoteSource.value as HomeAvatarApi)
            .getCategories(pageIndex, pageSize)
    }
}
