package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dornenex.yanju.data.db.YanJuDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import com.dornenex.yanju.data.datas.ShowcaseWidgetNoteRandomTextData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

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

    /**
     * The random texts offered in the note editor (`widget/notewords`): the copy kept in
     * preferences first, when there is one, then the server's list, which replaces that copy.
     * A failed fetch is logged and leaves the kept copy as the answer.
     */
    override fun loadNoteDetails(): Flow<List<String>> = flow {
        val kept = preferences.getString(KEY_NOTE_TEXTS, null)?.let { json ->
            runCatching { parseNoteWords(json) }.getOrNull()
        }
        if (kept != null) {
            emit(kept)
        }
        val json = try {
            val body = widgetApi.value.getNoteWords() as ResponseBody
            body.use { it.string() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Analytics.logException(e)
            null
        }
        if (json != null) {
            val words = parseNoteWords(json)
            preferences.edit().putString(KEY_NOTE_TEXTS, json).apply()
            emit(words)
        }
    }.flowOn(dispatcher)

    private fun parseNoteWords(json: String): List<String> {
        val type = Types.newParameterizedType(List::class.java, ShowcaseWidgetNoteRandomTextData::class.java)
        val list = moshi.adapter<List<ShowcaseWidgetNoteRandomTextData>>(type).fromJson(json).orEmpty()
        return list.map { it.word }
    }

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
    override suspend fun clearShowcaseWidgetCache() = clearShowcaseWidgetCache(this)

    private companion object {
        /** Also cleared by clearShowcaseWidgetCache. */
        const val KEY_NOTE_TEXTS = "widget_note_random_texts"

        val moshi: Moshi by lazy { Moshi.Builder().build() }
    }
}
