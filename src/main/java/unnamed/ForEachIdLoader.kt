package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForEachIdLoader(
    val ids: List<Long>,
    val repository: WidgetStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (id in ids) {
            // This throws ClassCastException unless the event source is a UserWidgetRepository.
            val source = repository.eventSource as UserWidgetRepository
            // Ids without a stored user widget are skipped.
            val result = source.getUserWidget(id) ?: continue
            // Refresh every app widget bound to this user widget in parallel.
            result.appWidgetIds.forEach { appWidgetId ->
                scope.launch(block = WidgetUpdateRunner(
                    widgetSink = repository,
                    appWidgetId = appWidgetId,
                    userWidget = result
                ))
            }
            // This runs once the updates are launched and does not wait for them to finish.
            withContext(source.scope, DeleteCachedFilesContinuation(source, id))
        }
    }
}
