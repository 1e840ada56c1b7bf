/*
 * Pages discover search results for one keyword into the table behind historyDao, one page for
 * each invoke call, using the same page arithmetic as the background loader.
 */
package unnamed

import androidx.room.withTransaction

import com.dornenex.yanju.data.datas.HomeSearchDiscoverData

/**
 * 按已缓存的搜索结果条数计算页码并拉取该页，写入关键字后在事务内保存到搜索 discover 缓存。
 * `invoke()`：返回 size >= pageSize 表示还有更多。
 */
internal class HomeSearchDiscoverLoader(
    private val repository: HomeSearchRepository,
    private val searchApi: SearchApi,
    private val keyword: String,
    private val pageSize: Int
) {
    suspend operator fun invoke(): Boolean {
        val discoverDao = repository.historyDao
        // The count is read as a Number and narrowed to Int; with pageSize 10 and 25 stored rows,
        // page = 25 / 10 + 1 = 3.
        val offset = (discoverDao.countBySearch(keyword) as Number).toInt()
        val page = offset / pageSize + 1
        val remoteData = AppHelpers.repeatWithDelay(3) {
            searchApi.searchDiscover(keyword, page, pageSize)
        }
        remoteData.forEach {
            it.query = keyword
        }

        val dao = repository.historyDao
        // INSERT OR REPLACE: rows already stored for the keyword are overwritten, not duplicated.
        dao.database.withTransaction { dao.insertAdapter.insert(remoteData) }
        // An empty or partial page reports that there are no more results.
        return if (remoteData.size < pageSize) {
            false
        } else {
            true
        }
    }
}
