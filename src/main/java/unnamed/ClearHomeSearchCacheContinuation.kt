/*
 * Clears the home search caches. The trending entry is removed from preferences first. All rows of
 * the five search tables are then deleted in one Room transaction on the database behind the
 * history DAO. Finally the "has more" flags for each content type are dropped by key prefix.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.withTransaction

suspend fun HomeSearchRepository.clearHomeSearchCache() {
    val sharedPreferences = cachePreferences
    sharedPreferences.edit {
        remove("home_search_trending")
    }
    // All search tables live in the one database the history DAO is bound to.
    val database = historyDao.database
    // Running the five deletes inside one transaction makes them commit together, and an exception
    // in any of them rolls all of them back.
    database.withTransaction {
        for (table in SEARCH_TABLES) {
            val statement = database.compileStatement("DELETE FROM $table")
            try {
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }
    }
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_discover_")
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_avatar_")
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_sticker_")
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_wallpaper_")
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_background_")
}

private val SEARCH_TABLES = arrayOf(
    "HomeSearchDiscover",
    "HomeSearchAvatar",
    "HomeSearchSticker",
    "HomeSearchWallpaper",
    "HomeSearchBackground",
)

/** Removes every key that starts with prefix (the per-category or per-keyword flags). */
fun SharedPreferences.removeKeysWithPrefix(prefix: String) {
    val keys = all.keys.filter { it.startsWith(prefix) }
    // When no key matches, no editor is opened and nothing is written.
    if (keys.isEmpty()) return
    edit {
        for (key in keys) remove(key)
    }
}
