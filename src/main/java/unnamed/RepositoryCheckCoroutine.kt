package unnamed

suspend fun HomeSearchRepository.hasSearchResults(keyword: String): Boolean {
    val dao = searchDao()
    val count = dao.countBySearch(keyword)
    // True when at least one search row matches the keyword.
    return count > 0
}
