package unnamed

class CountCheckContinuation(
    private val provider: DiscoverRepository,
    private val key: String
) {
    /**
     * True only when at least one row matches key.
     */
    suspend fun hasMatches(): Boolean =
        provider.dao.countBySearch(key) > 0
}
