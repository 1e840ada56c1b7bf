package unnamed

private suspend fun countCategoryPages(pager: ShowcaseWidgetCategoryDao, index: Int): Boolean {
        var count = pager.dao.countCategoryPages()
        // For example, a count of 10 with index 4 gives size 3. An index of zero throws
        // ArithmeticException.
        val size = count / index + 1
        val loadedCount = CoroutineHelper.repeatWithDelay(3, ShowcasePageLoadBlock(pager, size, index, null))
        pager.dao.withTransactionInt(loadedCount)
        // True when at least index items were loaded.
        return loadedCount.size >= index
    }
