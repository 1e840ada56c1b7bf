package unnamed

import com.dornenex.yanju.data.datas.HomeSearchAvatarData
import com.dornenex.yanju.data.datas.HomeSearchBackgroundData
import com.dornenex.yanju.data.datas.HomeSearchWallpaperData
import okhttp3.ResponseBody

/*
 * The steps the per-type search page loaders (FetchSearchAvatarsContinuation,
 * HomeSearchBackgroundLoader, HomeSearchPageLoader, StickerSearchPageLoader) are written with,
 * over HomeSearchRepository's DAOs and the search/other calls of HomeSearchQueries.kt.
 */

fun HomeSearchRepository.getAvatarDao(): HomeAvatarDao = avatarDao

fun HomeSearchRepository.getStickerDao(): HomeSearchStickerDao = stickerDao

/** The HomeSearchWallpaper DAO (its class is named HomeStickerDao). */
fun HomeSearchRepository.getWallpaperDao(): HomeStickerDao = wallpaperDao

suspend fun HomeAvatarDao.countByQuery(search: String): Int = getAvatarsCount(search)

suspend fun HomeAvatarDao.insertForQuery(search: String, rows: List<HomeSearchAvatarData>) =
    replaceAvatars(search, rows)

suspend fun HomeBackgroundDao.countBySearch(search: String): Int = getBackgroundsCount(search)

suspend fun HomeStickerDao.countByKeyword(search: String): Int = getWallpapersCount(search)

/** Stores one fetched page of background results of a keyword, replacing stored copies. */
suspend fun replaceBackgroundResults(dao: HomeBackgroundDao, search: String, rows: List<HomeSearchBackgroundData>) =
    dao.replaceBackgrounds(search, rows)

/** Retries block as AppHelpers.repeatWithDelay does. */
suspend fun <T> CoroutineHelper.Companion.repeatWithDelay(maxCount: Int, block: suspend () -> T): T =
    AppHelpers.repeatWithDelay(maxCount, block)

/** Retries a wallpaper page request (FetchPageBlock answers with the response body). */
suspend fun CoroutineHelper.Companion.repeatWithDelay(maxCount: Int, block: FetchPageBlock): ResponseBody =
    AppHelpers.repeatWithDelay(maxCount) { block.invoke() as ResponseBody }

/** One page of background results of keyword (search/other, resType 4). */
class HomeSearchBackgroundPageFetch(
    private val repository: HomeSearchRepository,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> ResponseBody {
    override suspend fun invoke(): ResponseBody =
        repository.searchState.getSearchBackgrounds(keyword, page, pageSize)
}

/** One page of sticker results of keyword (search/other, resType 2). */
class StickerPageRequest(
    private val repository: HomeSearchRepository,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> ResponseBody {
    override suspend fun invoke(): ResponseBody =
        repository.searchState.getSearchStickers(keyword, page, pageSize)
}

/**
 * Stores one fetched page of wallpaper results of keyword, replacing stored copies; run inside
 * the DAO's database transaction. label is the step the block was created at (it has one step).
 */
class SearchDaoBlock(
    private val dao: HomeStickerDao,
    private val keyword: String,
    private val rows: List<HomeSearchWallpaperData>,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.replaceWallpapers(keyword, rows)
    }
}
