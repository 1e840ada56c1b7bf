/*
 * Fetches the next discover page for one category, tags each item with the category and saves
 * them; the page number comes from the saved count, e.g. 40 saved with pageSize 20 requests page
 * 3.
 */
package unnamed

import com.dornenex.yanju.data.datas.HomeDiscoverData

class HomeDiscoverPageLoader(
    private val pageSize: Int,
    private val requestType: Int,
    private val categoryId: Long,
    private val repository: LikeRepository,
) {
    suspend operator fun invoke(): Boolean {
        val dao = repository
        val itemCount = dao.getCountByCategory(categoryId)

        val items: List<HomeDiscoverData> = AppHelpers.repeatWithDelay(3) {
            repository.getDiscoverPage(
                requestType,
                page = itemCount / pageSize + 1,
                perPage = pageSize
            )
        }
        items.forEach { it.categoryId = categoryId }

        dao.saveDiscoveries(
            categoryId,
            items
        )
        // True only when the page came back full, so more pages may follow.
        return items.size >= pageSize
    }
}
