package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dornenex.yanju.data.db.YanJuDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Any exception becomes a FetchFailure instead of propagating. Cancellation is turned into a
 * FetchFailure the same way, but it is not reported to Analytics.
 */
class YanJuRepository(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val apiService: ServiceFactory,
    private val preferences: SharedPreferences,
    database: YanJuDatabase,
    private val configStore: WallpaperRecordMapper,
) : ShowcaseRepository {

    val databaseYanJuDao by lazy { database.dao() }
    /**
     * Built once. Each collection reads the category data again on the dispatcher.
     */
    private val exploreCategoriesFlow by lazy {
        flow {
            emit(configStore.getSearchExploreCategoryDatas())
        }.flowOn(dispatcher)
    }

    suspend fun search(keyword: String, page: Int): FetchResult {
        return safeFetch {
            apiService.search(keyword, page)
        }
    }

    private suspend inline fun safeFetch(crossinline block: suspend () -> FetchResult): FetchResult {
        return try {
            withContext(dispatcher) {
                block()
            }
        } catch (e: Exception) {
            // Cancellation is not reported as a crash, yet it still turns into a FetchFailure.
            if (e !is CancellationException) {
                Analytics.logException(e)
            }
            FetchFailure(e)
        }
    }
}
