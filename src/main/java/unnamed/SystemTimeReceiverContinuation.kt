package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsSystemTimeReceiver

internal suspend fun UserWidgetsSystemTimeReceiver.refreshWidgets() {
    // Suspends until AppHelpers finishes collecting the widget updater.
    AppHelpers.collectAll(widgetUpdater)
}
