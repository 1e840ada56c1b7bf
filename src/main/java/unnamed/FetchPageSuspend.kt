/*
 * Requests one page of search results for a key through the repository's search state, with the
 * source flag fixed at 2.
 */
package unnamed

private suspend fun fetchPage(repository: HomeSearchRepository, key: String, page: Int, optSize: Int) =
    repository.searchState.searchOther(
        extraSearch = key,
        sourceFlag = 2,
        page = page,
        optSize = optSize,
    )
