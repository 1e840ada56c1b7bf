package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver

class WidgetActionRecorder(private val receiver: UserWidgetsActionsReceiver, private val widgetId: Long, private val actionType: Int) {
    public suspend fun record() {
        // The handler is obtained through get() on each call instead of being stored.
        receiver.actionHandler.get().handleRequest(WidgetParams(widgetId, actionType))
    }

}
