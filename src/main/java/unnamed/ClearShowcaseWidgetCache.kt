package unnamed

import androidx.room.withTransaction

/**
 * Forgets the cached showcase (YanJuRepository.clearShowcaseWidgetCache): its tables and the
 * preference keys that go with them.
 */
suspend fun clearShowcaseWidgetCache(repository: YanJuRepository) {
    val widgetDao = repository.dao
    // Paging markers and the stored random note texts are dropped together with the widget rows,
    // the markers first: a list that finds its rows gone loads its first page again only while
    // its marker no longer says it reached the end.
    val preferences = repository.preferences
    preferences.edit()
        .remove("has_more_showcase_widget_categories")
        .apply()
    // One has-more marker per category: "has_more_showcase_widget" followed by its id.
    val editor = preferences.edit()
    for (key in preferences.all.keys) {
        if (key.startsWith("has_more_showcase_widget")) editor.remove(key)
    }
    editor.apply()
    preferences.edit()
        .remove("widget_note_random_texts")
        .apply()
    widgetDao.database.withTransaction {
        widgetDao.clearAll()
    }
}
