/*
 * Fetches the next page of search results for a keyword, tags each result with the keyword and
 * stores the page in one database transaction; returns true when the page came back full.
 */
package unnamed

import androidx.room.withTransaction
import com.squareup.moshi.JsonAdapter
import com.dornenex.yanju.data.datas.HomeSearchWallpaperData

class HomeSearchPageLoader(
    val repository: HomeSearchRepository,
    val keyword: String,
    val pageSize: Int,
    val adapter: JsonAdapter<List<HomeSearchWallpaperData>>
) {

    suspend operator fun invoke(): Boolean {
        val dao = repository.wallpaperDao
        val offset = dao.countByKeyword(keyword)
        // The value passed as offset is a 1-based page number: 40 or 45 stored rows with pageSize
        // 20 both give 40/20+1 = 3.
        val response = CoroutineHelper.repeatWithDelay(3, FetchPageBlock(
            repository = repository,
            query = keyword,
            offset = offset / pageSize + 1,
            limit = pageSize
        ))
        val result = CloseUtils.fromJson(adapter, response.string())
            .onEach { it.note = keyword }
        val transactionDao = repository.wallpaperDao
        transactionDao.database.withTransaction(SearchDaoBlock(transactionDao, keyword, result, 4))
        return result.size >= pageSize
    }

}
