package unnamed

import androidx.room.withTransaction

suspend fun YanJuRepository.clearShowcaseWidgetCache() {
    val widgetDao = dao
    widgetDao.database.withTransaction {
        widgetDao.clearAll()
    }
    // Paging markers and the stored random note texts are dropped together with the widget rows.
    preferences.edit()
        .remove("has_more_showcase_widget_categories")
        .apply()
    preferences.clearFlag("has_more_showcase_widget")
    preferences.edit()
        .remove("widget_note_random_texts")
        .apply()
}
