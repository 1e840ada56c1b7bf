/*
 * Pages background search results for one keyword from the server into the local cache, one page
 * for each invoke call.
 */
package unnamed

import androidx.room.withTransaction
import com.squareup.moshi.JsonAdapter

import com.dornenex.yanju.data.datas.HomeSearchBackgroundData

/**
 * 按已缓存的搜索结果条数计算页码并拉取该页，解析后写入关键字，再在事务内保存到搜索 background 缓存。
 * `invoke()`：返回 size >= pageSize 表示还有更多。
 */
internal class HomeSearchBackgroundLoader(
    private val repository: HomeSearchRepository,
    private val keyword: String,
    private val pageSize: Int,
    private val converter: JsonAdapter<List<HomeSearchBackgroundData>>
) {
    suspend operator fun invoke(): Boolean {
        val dao = repository.backgroundDao
        val offset = dao.countBySearch(keyword)
        // pageSize must not be zero or this division throws; with 40 rows cached and pageSize 20
        // it gives page 3, and 45 cached rows also give page 3.
        val page = offset / pageSize + 1
        val remoteBackground = CoroutineHelper.repeatWithDelay(
            3,
            HomeSearchBackgroundPageFetch(repository, keyword, page, pageSize)
        )

        val discoverObj = ObjectUtils.parseList<HomeSearchBackgroundData>(converter, remoteBackground.string())
        discoverObj.forEach {
            // The keyword is set on each row before it is stored, since the next call takes its
            // page number from the count for this keyword.
            it.query = keyword
        }

        val daoDiscover = repository.backgroundDao
        daoDiscover.database.withTransaction { replaceBackgroundResults(daoDiscover, keyword, discoverObj) }
        // A short page, including an empty one, stops paging, while a full page means another may
        // follow.
        return if (discoverObj.size < pageSize) {
            false
        } else {
            true
        }
    }
}
