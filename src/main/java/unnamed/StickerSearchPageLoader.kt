package unnamed

import androidx.room.withTransaction
import com.squareup.moshi.JsonAdapter
import com.dornenex.yanju.data.datas.HomeSearchStickerData
import okhttp3.ResponseBody

// Loads the next page of stickers for the search query into the local cache,
// returning true when a full page came back, so more pages may follow.
class StickerSearchPageLoader(
    private val repository: HomeSearchRepository,
    private val query: String,
    private val pageSize: Int,
    private val listType: JsonAdapter<List<HomeSearchStickerData>>,
) {

    suspend fun loadPage(): Boolean {
        val stickerDao = repository.getStickerDao()
        val itemCount = stickerDao.countStickersBySearch(query) as Int
        // Page number comes from what is already cached, e.g. 45 stickers with pageSize 20 gives
        // 45 / 20 + 1 = 3.
        val nextPage = itemCount / pageSize + 1
        val response = AppHelpers.repeatWithDelay(
            3,
            StickerPageRequest(repository, query, nextPage, pageSize),
        ) as ResponseBody
        val stickers =
            ObjectUtils.parseList(listType, response.string()).onEach { it.query = query }
        val transactionDao = repository.getStickerDao()
        transactionDao.database.withTransaction {
            transactionDao.replaceStickers(query, stickers)
        }
        // A short page means the results have run out.
        return stickers.size >= pageSize
    }
}
