/*
 * Fetches and stores the next discover page for a query, and returns true only when the page held
 * at least pos items.
 */
package unnamed

internal suspend fun HomeSearchRepository.loadSearchDiscoverPage(boolean: String, pos: Int): Boolean {
    val value = historyDao.countDiscover(boolean)
    // Page comes from the stored count: 45 stored with pos 20 gives 45 / 20 + 1 = 3.
    val page = value / pos + 1
    val discoverItems = AppHelpers.repeatWithDelay(
        3,
        {
            searchDiscoverPage(boolean, page, pos)
        }
    ).onEach {
        it.query = boolean
    }
    historyDao.commit(discoverItems, boolean)
    return discoverItems.size >= pos
}
