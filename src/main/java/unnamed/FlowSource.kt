package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FlowSource
internal constructor(
    private val dispatcher: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    private val preferences: SharedPreferences,
    database: YanJuDatabase,
    private val configStore: AppSettings,
) : HomeRepository {
    // The service getter is built on the first fetchToken call, not at construction.
    private val serviceLazy = lazy { LazyServiceGetter(serviceFactory) }
    private val daoLazy = lazy { database.getDatabaseDaos() }

    override suspend fun clearHomeWallpapers() {
        // Clears the banner, cached wallpapers and both "has more" paging flags, so the next load
        // starts from scratch.
        preferences.edit { remove("home_wallpaper_banner") }
        val dao = getDao()
        dao.clearHomeWallpapers()
        preferences.edit { remove("has_more_home_wallpaper_categories") }
        preferences.resetKey("has_more_home_wallpapers")
    }

    override suspend fun fetchToken(): Result<TokenInfo> =
        try {
            // The call runs on the injected dispatcher, and any Exception is returned as Failure
            // instead of being thrown.
            Result.Success(withContext(dispatcher) { serviceLazy.value.getToken() })
        } catch (e: Exception) {
            Result.Failure(e)
        }

    fun getDao(): DatabaseDaos = daoLazy.value
}
