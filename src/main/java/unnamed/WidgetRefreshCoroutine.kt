package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver

/**
 * Runs flipManager for this widget id; nothing is returned.
 */
suspend fun UserWidgetsActionsReceiver.refreshWidgets(widgetId: Long) {
    flipManager.get().execute(widgetId)
}
