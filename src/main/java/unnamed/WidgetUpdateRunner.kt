/*
 * Asks the store's widget updater to refresh one widget with the given state.
 */
package unnamed

class WidgetUpdateRunner(
    private val store: WidgetStore,
    private val widgetId: Int,
    private val widgetState: UserWidgetState
) {
    suspend fun invoke() {
        store.widgetUpdater.updateWidget(widgetId, widgetState, false)
    }
}
