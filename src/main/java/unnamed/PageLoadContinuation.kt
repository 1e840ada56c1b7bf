package unnamed

/**
 * Always passes 1 as the second argument; page and pageSize pass through unchanged.
 */
private suspend fun loadPage(holder: HomeSearchRepository, keyword: String, page: Int, pageSize: Int) =
        HomeSearchRepository.getSearchState(holder).searchOther(keyword, 1, page, pageSize)
