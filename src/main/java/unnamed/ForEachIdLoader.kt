/*
 * For each id, loads its user widget, skips ids with none, and launches one refresh coroutine in
 * the given scope for each bound app widget before deleting that id's cached files.
 */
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
            val source = repository.eventSource
            val result = source.loadUserWidget(id) ?: continue
            // Refresh every app widget bound to this user widget in parallel.
            result.ids.forEach { appWidgetId ->
                scope.launch {
                    WidgetUpdateRunner(
                        store = repository,
                        widgetId = appWidgetId,
                        widgetState = result
                    ).invoke()
                }
            }
            // This runs right after the refresh jobs are launched, without waiting for them, so
            // the deletion can finish while they still run.
            withContext(source.scope) { source.deleteCachedFiles(id) }
        }
    }
}
