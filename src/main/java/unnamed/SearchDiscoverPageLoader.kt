package unnamed

/** Loads the next page of discover results of query (pageSize posts); true when more may follow. */
class SearchDiscoverPageLoader(
    private val repository: HomeSearchRepository,
    private val query: String,
    private val pageSize: Int,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = repository.loadSearchDiscoverPage(query, pageSize)
}

/** Whether discover results of query are stored already (so the first page need not be fetched). */
class SearchDiscoverPager(
    private val repository: HomeSearchRepository,
    private val query: String,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = repository.historyDao.countDiscover(query) > 0
}
