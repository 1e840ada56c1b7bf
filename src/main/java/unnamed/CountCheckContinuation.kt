package unnamed

class CountCheckContinuation(
    private val provider: HomeSearchRepository,
    private val key: String
) {
    /**
     * True only when at least one stored search result matches key.
     */
    suspend fun hasMatches(): Boolean =
        (provider.historyDao.countBySearch(key) as Number).toInt() > 0
}
