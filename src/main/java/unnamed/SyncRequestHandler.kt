package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Links a saved widget to a home-screen widget (after a pin or from the configuration screen)
 * and draws it there.
 */
class SyncRequestHandler(
    dispatcher: CoroutineDispatcher,
    val source: WidgetEventSource,
    val sink: WidgetPictureUpdater
) : FlowUseCase<WidgetParams, Unit>(dispatcher) {

    override suspend fun transform(params: WidgetParams) {
        // If no saved widget has this id, nothing is linked or drawn.
        val widget = source.linkAppWidget(params.userWidgetId, params.appWidgetId) ?: return
        sink.updateWidget(params.appWidgetId, widget, true)
    }

    suspend fun handleRequest(params: WidgetParams) = execute(params)
}
