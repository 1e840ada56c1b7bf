package unnamed

/**
 * Always passes 1 as the second argument; page and pageSize pass through unchanged.
 */
private suspend fun loadPage(holder: HomeSearchRepository, keyword: String, page: Int, pageSize: Int) =
        HomeSearchRepository.getSearchState(holder).searchOther(keyword, 1, page, pageSize)

/** One page of avatar results of keyword (search/other, resType 1), for the retrying avatar loader. */
class PageLoadContinuation(
    private val holder: HomeSearchRepository,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> okhttp3.ResponseBody {
    override suspend fun invoke(): okhttp3.ResponseBody = loadPage(holder, keyword, page, pageSize)
}
