package unnamed


import dagger.Lazy
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeWallpaperBannerData
import com.dornenex.yanju.data.db.YanJuDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FlowSource
internal constructor(
    @JvmField val dispatcher: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    @JvmField val preferences: SharedPreferences,
    database: YanJuDatabase,
    private val configStore: Lazy<*>,
) : WallpaperSource, CategoryRepository {
    // The wallpaper service is built on first use, not at construction.
    val remoteSource: kotlin.Lazy<HomeWallpaperCategorySource> =
        lazy { LazyServiceGetter(serviceFactory, 6).invoke() as HomeWallpaperCategorySource }
    private val daoLazy = lazy { database.getDatabaseDaos() }

    override suspend fun clearHomeWallpapers() {
        // Clears the banner, cached wallpapers and both "has more" paging flags, so the next load
        // starts from scratch.
        preferences.edit { remove("home_wallpaper_banner") }
        val dao = getDao()
        withContext(dispatcher) { dao.clearHomeWallpapers() }
        preferences.edit { remove("has_more_home_wallpaper_categories") }
        preferences.resetKey("has_more_home_wallpapers")
    }

    override suspend fun fetch(): Result =
        try {
            // The call runs on the injected dispatcher, and any Exception is returned as
            // FailureResult instead of being thrown.
            RipeValue(withContext(dispatcher) { loadBanner() })
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            FailureResult(e)
        }

    /** The banner: the stored body, or fetched (up to 3 tries) and stored on the first call. */
    private suspend fun loadBanner(): HomeWallpaperBannerData {
        var body = preferences.getString("home_wallpaper_banner", null)
        if (body == null) {
            val fetched = AppHelpers.repeatWithDelay(3) { remoteSource.value.getBanner() }.string()
            preferences.edit { putString("home_wallpaper_banner", fetched) }
            body = fetched
        }
        return Moshi.Builder().build().adapter(HomeWallpaperBannerData::class.java).fromJson(body)
            ?: throw IllegalStateException("Empty wallpaper banner")
    }

    fun getDao(): DatabaseDaos = daoLazy.value

    fun getWallpaperDao(): DatabaseDaos = getDao()

    /** One page of wallpaper categories from the server (each with its first wallpapers). */
    override suspend fun loadCategories(page: Int, pageSize: Int): List<*> =
        remoteSource.value.getCategories(page, pageSize)
}

/** Removes every preference whose key starts with prefix (the per-category flags). */
private fun SharedPreferences.resetKey(prefix: String) {
    val keys = all.keys.filter { it.startsWith(prefix) }
    edit { keys.forEach { remove(it) } }
}
