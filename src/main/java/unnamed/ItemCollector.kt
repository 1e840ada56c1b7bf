package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Saves an edited widget (its images are copied into the app's files by UserWidgetSaver) and
 * redraws every home-screen widget that shows it. Gives RipeValue(saved state) or FailureResult.
 */
class ItemCollector(
    dispatcher: CoroutineDispatcher,
    private val source: WidgetEventSource,
    private val collector: WidgetPictureUpdater
) : FlowUseCase<UserWidgetState, Result>(dispatcher) {

    override suspend fun transform(params: UserWidgetState): Result {
        val result = UserWidgetSaver(source, params).invoke() as Result
        // A failed save leaves the placed widgets as they are.
        val saved = (result as? RipeValue)?.data as? UserWidgetState ?: return result
        for (appWidgetId in saved.ids) {
            collector.updateWidget(appWidgetId, saved, true)
        }
        return result
    }
}
