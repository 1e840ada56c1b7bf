package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.collectLatest

import com.dornenex.yanju.app.beautification.WidgetBaseViewModel

class WidgetBaseLoadState(
    private val viewModel: WidgetBaseViewModel
) {
    suspend operator fun invoke() {
        val savedHandle = viewModel.savedStateHandle

        // Check for showcase widget ID
        val showcaseId = savedHandle.get<Long>("showcase_widget_id")
        // A nonzero showcase ID takes precedence over the user widget ID, and zero counts as
        // absent.
        if (showcaseId != null && showcaseId != 0L) {
            val repository = viewModel.showcaseRepository as ShowcaseWidgetRepository
            val dao = repository.getShowcaseWidgetDao()
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ShowcaseWidget WHERE widgetId = ? LIMIT 1", 1)
            query.bindLong(1, showcaseId)
            // Room re-runs the query and emits again whenever the ShowcaseWidget table changes.
            val entityFlow = CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("ShowcaseWidget"),
                ShowcaseWidgetCallable(dao, query, 3)
            )
            // Observes the showcase widget until the collecting scope is cancelled
            ShowcaseWidgetFlow(entityFlow, repository, 1).collectLatest { showcaseWidget ->
                viewModel.errorMessage.value = showcaseWidget
            }
        } else {
            // Check for user widget ID
            val userWidgetId = savedHandle.get<Long>("user_widget_id")
            // With neither ID set there is nothing to load, so the model is cleared.
            if (userWidgetId == null || userWidgetId == 0L) {
                viewModel.errorMessage.value = null
                return
            }
            val userWidget = viewModel.widgetRepository.loadUserWidgets(userWidgetId)
            if (userWidget != null) {
                viewModel.currentWidget = userWidget
                viewModel.applyConfig(userWidget.config)
                // Only text, picture, package and content come from the user widget; the IDs stay
                // zero.
                viewModel.errorMessage.value = WallpaperModel(
                    0L,
                    0L,
                    userWidget.title,
                    userWidget.desc,
                    userWidget.pictureUrl,
                    userWidget.packageName,
                    userWidget.content,
                    WidgetDefaults.EMPTY,
                    0L,
                    null
                )
                viewModel.refreshDetail()
            } else {
                // A missing record clears the model, the same as having no ID.
                viewModel.errorMessage.value = null
            }
        }
    }
}
