package unnamed

/**
 * The discover content operations the background workers retry until they reach the server.
 * Each one answers RipeValue on success and FailureResult when it failed.
 */
interface ContentRepositoryProvider {
    /** Reports a content item (contentType, reportType as the report dialog sets them). */
    suspend fun loadDiscoverPage(contentId: Long, contentType: Int, reportType: Int): Result

    /** Sets or clears the favourite of a content item, on the server and in the stored rows. */
    suspend fun refreshDiscover(id: Long, favorite: Boolean, updateStoredRows: Boolean): Result

    /** Deletes one of the user's own uploads. */
    suspend fun deleteDiscover(contentId: Long): Result

    /** Sets or clears the like of a content item, on the server and in the stored rows. */
    suspend fun refreshHistory(id: Long, like: Boolean, updateStoredRows: Boolean): Result
}
