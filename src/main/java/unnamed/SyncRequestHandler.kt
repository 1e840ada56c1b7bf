package unnamed

import kotlinx.coroutines.withContext

class SyncRequestHandler(
    dispatcher: UseCaseDispatcher,
    val source: WidgetEventSource,
    val sink: WidgetPictureUpdater
) : FlowUseCase<WidgetParams, Unit>(dispatcher) {

    override suspend fun transform(params: WidgetParams) {
        val userWidgetId = params.userWidgetId
        val appWidgetId = params.appWidgetId
        // This throws ClassCastException if the source is any other implementation.
        val repository = source as UserWidgetRepository
        withContext(repository.scope, SaveWidgetLinkBlock(repository, userWidgetId, appWidgetId))
        // The link is saved before this lookup. If no widget is found, nothing is updated.
        val result = withContext(repository.scope, FindWidgetByAppWidgetIdBlock(repository, appWidgetId)) ?: return
        sink.updateWidget(appWidgetId, result, true)
    }

}
