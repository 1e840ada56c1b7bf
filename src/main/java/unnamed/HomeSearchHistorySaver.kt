/*
 * Saves one DiscoverQuery built from the timestamp and flag through the view model's cache.
 */
package unnamed

import com.dornenex.yanju.app.home.search.HomeSearchViewModel

class HomeSearchHistorySaver(
    private val model: HomeSearchViewModel,
    private val timestamp: Long,
    private val query: Boolean,
) {

    suspend fun save() {
        model.cache.runWithContext(DiscoverQuery(timestamp, query))
    }
}
