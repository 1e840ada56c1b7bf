package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class RotatingFlowCollector(

    dispatcher: CoroutineDispatcher,

    private val sourceDb: WidgetEventSource,

    private val handler: WidgetPictureUpdater,
) : FlowUseCase<Long>(dispatcher) {

    private suspend fun dispatchTouchEvent(widget: Long) {

        val myContentViewModel = sourceDb.getWidget(widget) ?: return
        // Only type 1 widgets rotate pictures; others are left as they are.
        if (myContentViewModel.type != 1) {
            return
        }

        val pictureWidgetView = myContentViewModel.content as? PictureWidgetView ?: return
        // An empty list would make the modulo below divide by zero.
        if (pictureWidgetView.pictures.isEmpty()) {
            return
        }

        // Advances to the next picture and wraps, e.g. index 2 of 3 pictures becomes 0.
        val userWidgetState =
            myContentViewModel.copy(
                content = pictureWidgetView.copy(
                    currentIndex = (pictureWidgetView.currentIndex + 1) % pictureWidgetView.pictures.size
                )
            )

        // Nothing is redrawn unless the save returns a RipeValue with a widget.
        val result =
            sourceDb.saveWidget(userWidgetState) as? RipeValue<*> ?: return

        val savedWidget = result.data as UserWidgetState? ?: return

        // Every app widget bound to this widget gets the saved state.
        myContentViewModel.appWidgetIds.forEach {

            handler.updateWidget(it, savedWidget, true)
        }
    }

    override suspend fun transform(value: Long) {
        return dispatchTouchEvent(value)
    }
}
