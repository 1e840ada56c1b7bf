package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ItemCollector(
    dispatcher: CoroutineDispatcher,
    private val source: WidgetEventSource,
    private val collector: WidgetPictureUpdater
) : ScopedCollector<UserWidgetState>(dispatcher) {

    override suspend fun collectItems(state: UserWidgetState): Any? {
        // Save on the source's own context, then refresh every widget of the state
        val result = withContext((source as WidgetEventSourceImpl).scope) {
            UserWidgetSaver(source, state).save()
        }
        // Runs only after save() returns, so a failing save skips every widget update.
        for (i in state.widgetIds) {
            collector.updateWidget(i, state, true)
        }
        return result
    }
}
