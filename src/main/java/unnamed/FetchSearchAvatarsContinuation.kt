/*
 * Loads the next page of avatar search results for query and stores it. The result of
 * AppHelpers.repeatWithDelay with 3 is read as a ResponseBody and parsed. Each avatar is tagged
 * with query and then inserted inside one database transaction.
 */
package unnamed

import androidx.room.withTransaction
import com.squareup.moshi.JsonAdapter
import com.dornenex.yanju.data.datas.HomeSearchAvatarData
import okhttp3.ResponseBody

class FetchSearchAvatarsContinuation(
    private val cache: HomeSearchRepository,
    private val query: String,
    private val pageSize: Int,
    private val converter: JsonAdapter<List<HomeSearchAvatarData>>
) {
    suspend operator fun invoke(): Boolean {
        val avatarDao = cache.getAvatarDao()
        val count = avatarDao.countByQuery(query)
        // With 40 stored rows and pageSize 20 this asks for page 3; a partial page rounds down, so
        // that page is asked for again.
        val page = count.let { it / pageSize } + 1
        val result = AppHelpers.repeatWithDelay(3, PageLoadContinuation(cache, query, page, pageSize))
        val avatars = ObjectUtils.parseList(converter, (result as ResponseBody).string())
        avatars.forEach {
            it.query = query
        }
        val transactionDao = cache.getAvatarDao()
        transactionDao.database.withTransaction {
            transactionDao.insertForQuery(query, avatars)
        }
        // True means a full page came back, so more may follow.
        return avatars.size >= pageSize
    }
}
