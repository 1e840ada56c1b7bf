package unnamed

import android.content.SharedPreferences
import com.dornenex.yanju.data.datas.HomeSearchAvatarData
import com.dornenex.yanju.data.datas.HomeSearchBackgroundData
import com.dornenex.yanju.data.datas.HomeSearchStickerData
import com.dornenex.yanju.data.datas.HomeSearchWallpaperData
import com.dornenex.yanju.data.db.YanJuDatabase
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.room.withTransaction
import com.dornenex.yanju.data.datas.HomeSearchDiscoverData
import com.dornenex.yanju.data.datas.HomeSearchTrendingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

class HomeSearchRepository(
    private val context: CoroutineDispatcher,
    apiServiceProvider: Provider<SearchApi>,
    val preferences: SharedPreferences,
    db: YanJuDatabase
) {
    /**
     * The search API is created on first use, not when the repository is built.
     */
    private val apiService by lazy { apiServiceProvider.get() }
    val historyDao by lazy { db.getHomeSearchDiscoverDao() }
    val avatarDao by lazy { db.getHomeAvatarDao() }
    val stickerDao by lazy { db.getHomeSearchStickerDao() }
    val wallpaperDao by lazy { db.getHomeStickerDao() }
    val backgroundDao by lazy { db.getHomeBackgroundDao() }

    /**
     * Each type differs only in its cache key prefix, DAO calls, API call and page size: 20
     * avatars, 20 backgrounds, 30 stickers, 15 wallpapers.
     */
    fun searchAvatars(scope: CoroutineScope, search: String): PaginationEntity {
        return searchData(
            scope,
            search,
            HomeSearchAvatarData::class.java,
            "HomeSearchAvatar",
            "has_more_home_search_avatar_",
            avatarDao,
            avatarDao::searchAvatars,
            avatarDao::getAvatarsCount,
            apiService::getSearchAvatars,
            avatarDao::replaceAvatars,
            20,
        )
    }

    fun searchBackgrounds(
        scope: CoroutineScope,
        search: String
    ): PaginationEntity {
        return searchData(
            scope,
            search,
            HomeSearchBackgroundData::class.java,
            "HomeSearchBackground",
            "has_more_home_search_background_",
            backgroundDao,
            backgroundDao::searchBackgrounds,
            backgroundDao::getBackgroundsCount,
            apiService::getSearchBackgrounds,
            backgroundDao::replaceBackgrounds,
            20,
        )
    }

    fun searchStickers(
        scope: CoroutineScope,
        search: String
    ): PaginationEntity {
        // Stickers use the largest page, 30 items per load.
        return searchData(
            scope,
            search,
            HomeSearchStickerData::class.java,
            "HomeSearchSticker",
            "has_more_home_search_sticker_",
            stickerDao,
            stickerDao::searchStickers,
            stickerDao::getStickersCount,
            apiService::getSearchStickers,
            stickerDao::replaceStickers,
            30,
        )
    }

    fun searchWallpapers(
        scope: CoroutineScope,
        search: String
    ): PaginationEntity {
        // Wallpapers use the smallest page, 15 items per load.
        return searchData(
            scope,
            search,
            HomeSearchWallpaperData::class.java,
            "HomeSearchWallpaper",
            "has_more_home_search_wallpaper_",
            wallpaperDao,
            wallpaperDao::searchWallpapers,
            wallpaperDao::getWallpapersCount,
            apiService::getSearchWallpapers,
            wallpaperDao::replaceWallpapers,
            15,
        )
    }

    /**
     * Any exception from the history query comes back as ErrorResult instead of being thrown; the
     * query runs on the injected dispatcher.
     */
    suspend fun getSearchDiscover() = try {
        RipeValue(withContext(context) { historyDao.getAll() })
    } catch (e: Exception) {
        FailureResult(e)
    }


    /** The preferences holding the search caches (trending list, has-more flags); read by clearHomeSearchCache and HomeSearchTrendingLoader. */
    val cachePreferences: SharedPreferences
        get() = preferences

    /**
     * The dispatcher the search tables are read and written on (what the discover tab's pager
     * runs its page loads on).
     */
    val database: CoroutineDispatcher
        get() = context

    /** The HomeSearchDiscover DAO, as the discover tab reads it. */
    fun discoverDao(): HomeSearchDiscoverDao = historyDao

    /** One page of discover posts matching keyword (search/discover; index is 1-based). */
    suspend fun searchDiscoverPage(keyword: String, index: Int, count: Int): List<HomeSearchDiscoverData> =
        apiService.searchDiscover(keyword, index, count)

    /**
     * Paged search results of one type: the rows stored for search (observe) as list items; each
     * further page is asked of the server at the page after the stored rows (count / pageSize + 1),
     * parsed as a list of dataClass, tagged with search and stored (replace) in one transaction.
     * The has-more flag is the preference hasMorePrefix + search.
     */
    private fun <T : Any> searchData(
        scope: CoroutineScope,
        search: String,
        dataClass: Class<T>,
        table: String,
        hasMorePrefix: String,
        @Suppress("UNUSED_PARAMETER") dao: Any,
        observe: (String) -> Flow<List<T>>,
        count: suspend (String) -> Int,
        fetch: suspend (String, Int, Int) -> ResponseBody,
        replace: suspend (String, List<T>) -> Unit,
        pageSize: Int,
    ): PaginationEntity {
        val adapter: JsonAdapter<List<T>> =
            Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, dataClass))
        val loadPage: suspend () -> Boolean = {
            val page = count(search) / pageSize + 1
            val body = AppHelpers.repeatWithDelay(3) { fetch(search, page, pageSize) }
            val rows = adapter.fromJson(body.string())
                ?: throw IllegalStateException("Empty $table page")
            rows.forEach { tagSearchRow(it, search) }
            historyDao.database.withTransaction { replace(search, rows) }
            rows.size >= pageSize
        }
        val items = observe(search).map { rows -> rows.map { searchItemOf(it) } }
        return PagingStateFactory.create(
            scope,
            context,
            preferences,
            hasMorePrefix + search,
            { count(search) > 0 },
            loadPage,
            items,
        )
    }

    /** The trending keywords (search/hotkeyword; kept in the preferences until the cache is cleared). */
    suspend fun loadTrending(): List<HomeSearchTrendingData> = withContext(context) {
        HomeSearchTrendingLoader(this@HomeSearchRepository, apiService).invoke(this)
    }

    /** The search API (search/hotkeyword, search/discover, search/other), created on first use. */
    val searchState: SearchApi
        get() = apiService

    companion object {
        /** The search API of repository. */
        @JvmStatic
        fun getSearchState(repository: HomeSearchRepository): SearchApi = repository.apiService
    }
}
