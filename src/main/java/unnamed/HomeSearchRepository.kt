package unnamed

import android.content.SharedPreferences
import com.dornenex.yanju.data.datas.HomeSearchAvatarData
import com.dornenex.yanju.data.datas.HomeSearchBackgroundData
import com.dornenex.yanju.data.datas.HomeSearchStickerData
import com.dornenex.yanju.data.datas.HomeSearchWallpaperData
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class HomeSearchRepository(
    private val context: CoroutineDispatcher,
    apiServiceProvider: Provider<SearchApi>,
    private val preferences: SharedPreferences,
    db: YanJuDatabase
) {
    /**
     * The search API is created on first use, not when the repository is built.
     */
    private val apiService by lazy { apiServiceProvider.get() }
    val historyDao by lazy { db.getHomeSearchDiscoverDao() }
    val avatarDao by lazy { db.getHomeAvatarDao() }
    val stickerDao by lazy { db.getHomeStickerDao() }
    val wallpaperDao by lazy { db.getHomeWallpaperDao() }
    val backgroundDao by lazy { db.getHomeBackgroundDao() }

    /**
     * Each type differs only in its cache key prefix, DAO calls, API call and page size: 20
     * avatars, 20 backgrounds, 30 stickers, 15 wallpapers.
     */
    fun searchAvatars(scope: CoroutineScope, search: String): Pagination<YanJuModel, HomeSearchAvatarEntity> {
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
    ): Pagination<YanJuModel, HomeSearchBackgroundEntity> {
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
    ): Pagination<YanJuModel, HomeSearchStickerEntity> {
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
    ): Pagination<YanJuModel, HomeSearchWallpaperEntity> {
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
        SuccessResult(withContext(context) { historyDao.getAll() })
    } catch (e: Exception) {
        ErrorResult(e)
    }


    /** The preferences holding the search caches (trending list, has-more flags); read by clearHomeSearchCache and HomeSearchTrendingLoader. */
    val cachePreferences: SharedPreferences
        get() = preferences
}
