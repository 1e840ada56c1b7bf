package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dornenex.yanju.data.db.YanJuDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The widget templates: categories and widgets of the showcase (server `widget/...` endpoints,
 * cached in the ShowcaseWidgetCategory and ShowcaseWidget tables) and the template details.
 * Any exception of a fetch becomes a FailureResult instead of propagating. Cancellation is turned
 * into a FailureResult the same way, but it is not reported to Analytics.
 */
class YanJuRepository(
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val apiService: ServiceFactory,
    @JvmField val preferences: SharedPreferences,
    database: YanJuDatabase,
    @JvmField val configStore: WallpaperRecordMapper,
) : ShowcaseRepository {

    /** The ShowcaseWidgetCategory / ShowcaseWidget tables. */
    @get:JvmName("daoValue")
    val dao: MessageDao by lazy { database.getMessageDao() }

    fun getDao(): MessageDao = dao

    /** The `widget/...` endpoints, created on first use. */
    @JvmField
    val widgetApi: Lazy<ShowcaseWidgetApi> = lazy { apiService.create(ShowcaseWidgetApi::class.java) }

    override suspend fun loadDetail(url: String, type: Int): Result {
        return safeFetch {
            ShowcaseWidgetLoader(this@YanJuRepository, url, type).load()
        }
    }

    private suspend inline fun safeFetch(crossinline block: suspend () -> Result): Result {
        return try {
            withContext(dispatcher) {
                block()
            }
        } catch (e: Exception) {
            // Cancellation is not reported as a crash, yet it still turns into a failure.
            if (e !is CancellationException) {
                Analytics.logException(e)
            }
            FailureResult(e)
        }
    }
}
