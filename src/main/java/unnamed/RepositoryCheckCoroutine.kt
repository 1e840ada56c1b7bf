/*
 * Reports whether the DAO counts any rows matching keyword; zero gives false.
 */
package unnamed

suspend fun HomeSearchRepository.hasSearchResults(keyword: String): Boolean {
    val dao = discoverDao()
    val count = dao.countBySearch(keyword) as Int
    return count > 0
}
