/*
 * Asks the repository's search state for one page of query results at the given offset and limit.
 */
package unnamed

class FetchPageBlock(
    private val repository: HomeSearchRepository,
    private val query: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend fun invoke(): Any? =
        HomeSearchRepository.getSearchState(repository).searchOther(query, 3, offset, limit)
}
