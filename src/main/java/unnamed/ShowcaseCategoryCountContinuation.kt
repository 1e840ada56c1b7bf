package unnamed

import kotlin.coroutines.Continuation

private suspend fun countCategoryPages(pager: YanJuRepository, index: Int): Boolean {
        var count = pager.dao.countCategoryPages()
        // For example, a count of 10 with index 4 gives size 3. An index of zero throws
        // ArithmeticException.
        val size = count / index + 1
        val loadedCount = AppHelpers.repeatWithDelay(3) { pager.widgetApi.value.getWidgetCategories(size, index) }
        pager.dao.withTransactionInt(loadedCount)
        // True when at least index items were loaded.
        return loadedCount.size >= index
    }

/**
 * Loads the next page of showcase categories (widget/category) after the stored ones and stores
 * it; true when the page was full, so more may follow. pageSize must not be zero.
 */
class ShowcaseCategoryCountContinuation(
    private val repository: YanJuRepository,
    private val pageSize: Int,
) : suspend () -> Boolean {

    /** The form the view model calls; completion is the compiled-lambda slot and is not used. */
    constructor(
        repository: YanJuRepository,
        pageSize: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(repository, pageSize)

    override suspend fun invoke(): Boolean = countCategoryPages(repository, pageSize)
}
