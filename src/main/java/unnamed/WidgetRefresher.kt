package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

/**
 * Redraws every placed home-screen widget from its saved widget: run daily by
 * UserWidgetsEverydayWorker and when the time, date, zone or locale changes (countdowns and
 * dates depend on them).
 */
class WidgetRefresher(
    private val context: Context,
    private val source: WidgetEventSource,
    @JvmField val pictureUpdater: WidgetPictureUpdater
) {
    suspend operator fun invoke() {
        val manager = AppWidgetManager.getInstance(context)
        for (widget in source.allUserWidgets()) {
            for (appWidgetId in widget.ids) {
                // Ids of widgets the user has removed from the home screen are skipped.
                if (manager.getAppWidgetInfo(appWidgetId) != null) {
                    pictureUpdater.updateWidget(appWidgetId, widget, true)
                }
            }
        }
    }
}
