package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dornenex.yanju.app.beautification.WidgetBaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * The coroutine body started when a widget editor's view model is built: finds the widget being
 * edited (a template by "showcase_widget_id", or a saved widget by "user_widget_id"), publishes
 * it through detailLiveData (null when there is none, which closes the editor) and loads its
 * template detail. completion is the compiled-lambda slot and is not used.
 */
class WidgetBaseLoadState(
    private val viewModel: WidgetBaseViewModel<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load(): Any? {
        val savedHandle = viewModel.savedStateHandle

        // Check for showcase widget ID
        val showcaseId = savedHandle.get<Long>("showcase_widget_id")
        // A nonzero showcase ID takes precedence over the user widget ID, and zero counts as
        // absent.
        if (showcaseId != null && showcaseId != 0L) {
            val repository = viewModel.widgetRepository as YanJuRepository
            val dao = repository.getDao()
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ShowcaseWidget WHERE widgetId = ? LIMIT 1", 1)
            query.bindLong(1, showcaseId)
            // Room re-runs the query and emits again whenever the ShowcaseWidget table changes.
            val entityFlow = CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("ShowcaseWidget"),
                ShowcaseQueryCallable(dao, query, 3)
            )
            // Observes the showcase widget until the collecting scope is cancelled
            entityFlow.map { entity ->
                (entity as ShowcaseWidgetData?)?.let { repository.configStore.map(it) as WallpaperModel }
            }.collectLatest { showcaseWidget ->
                viewModel.detailLiveData.value = showcaseWidget
                if (showcaseWidget != null) {
                    viewModel.refreshDetail()
                }
            }
        } else {
            // Check for user widget ID
            val userWidgetId = savedHandle.get<Long>("user_widget_id")
            // With neither ID set there is nothing to load, so the model is cleared.
            if (userWidgetId == null || userWidgetId == 0L) {
                viewModel.detailLiveData.value = null
                return Unit
            }
            val userWidget = viewModel.configRepository.loadUserWidget(userWidgetId)
            if (userWidget != null) {
                viewModel.currentWidget = userWidget
                @Suppress("UNCHECKED_CAST")
                (viewModel as WidgetBaseViewModel<*, WidgetState>).applyConfig(userWidget.config)
                // Only title, type, size, preview and template url come from the user widget; the
                // IDs stay zero and a saved widget is never locked.
                viewModel.detailLiveData.value = WallpaperModel(
                    0L,
                    0L,
                    userWidget.title,
                    userWidget.type,
                    userWidget.size,
                    userWidget.imageUri,
                    userWidget.description,
                    SharedAdapter.DEFAULT_HELPER,
                    0L,
                    null
                )
                viewModel.refreshDetail()
            } else {
                // A missing record clears the model, the same as having no ID.
                viewModel.detailLiveData.value = null
            }
        }
        return Unit
    }
}
