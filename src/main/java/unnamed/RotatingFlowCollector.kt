/*
 * Moves a saved picture widget on to its next picture. transform loads the widget by id and skips
 * anything that is not a type-1 widget with picture config and at least one uri. It then saves the
 * bumped index before pushing that state to each of the widget's ids.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class RotatingFlowCollector(

    dispatcher: CoroutineDispatcher,

    private val sourceDb: WidgetEventSource,

    private val handler: WidgetPictureUpdater,
) : FlowUseCase<Long, Unit>(dispatcher) {

    private suspend fun dispatchTouchEvent(widget: Long) {

        val myContentViewModel = sourceDb.loadUserWidget(widget) ?: return
        if (myContentViewModel.type != 1) {
            return
        }

        val pictureWidgetView = myContentViewModel.config as? PictureData ?: return
        // An empty list would make the modulo below divide by zero.
        if (pictureWidgetView.uris.isEmpty()) {
            return
        }

        // With 3 uris, index 2 wraps to 0 and index 0 moves to 1.
        val userWidgetState =
            myContentViewModel.copy(
                config = pictureWidgetView.copy(
                    currentIndex = (pictureWidgetView.currentIndex + 1) % pictureWidgetView.uris.size
                )
            )

        sourceDb.saveUserWidget(userWidgetState)
        val savedWidget = userWidgetState

        myContentViewModel.ids.forEach {

            handler.updateWidget(it, savedWidget, true)
        }
    }

    override suspend fun transform(params: Long) {
        return dispatchTouchEvent(params)
    }
}
